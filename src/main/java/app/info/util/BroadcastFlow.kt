package app.info.util

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/** The local broadcasts of the given actions, for as long as the flow is collected. */
fun Context.localBroadcastFlow(manager: LocalBroadcastManager, vararg actions: String): Flow<Intent> = callbackFlow {
    val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            trySend(intent)
        }
    }
    val filter = IntentFilter().apply { actions.forEach { addAction(it) } }
    manager.registerReceiver(receiver, filter)
    awaitClose { manager.unregisterReceiver(receiver) }
}
