package de.zaldelor.dhlpaket.base.util

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.info.util.localBroadcastFlow
import de.zaldelor.dhlpaket.base.ui.livedata.LiveEvent
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.launch

fun <T> LifecycleOwner.observe(liveData: LiveData<T>, block: (T) -> Unit) {
    liveData.observe(this) { block(it) }
}

fun <T> LifecycleOwner.observe(liveEvent: LiveEvent<T>, block: (T) -> Unit) {
    liveEvent.observe(this, block)
}

fun <T> LifecycleOwner.observeBy(liveData: LiveData<T>, block: (T) -> Unit) = observe(liveData, block)

fun <T> LifecycleOwner.observeEvent(liveEvent: LiveEvent<T>, block: (T) -> Unit) = observe(liveEvent, block)

/** Runs [block] only while the fragment has a view. */
fun Fragment.runWithView(block: () -> Unit) {
    if (viewLifecycleOwnerLiveData.value != null) {
        block()
    }
}

/** Local broadcasts of the given actions, for as long as the flow is collected. */
fun Context.receiveBroadcasts(
    localBroadcastManager: LocalBroadcastManager,
    vararg actions: String
): Flow<Intent> = localBroadcastFlow(localBroadcastManager, *actions)

/** System broadcasts of the given actions, for as long as the flow is collected. */
fun Context.listenFor(vararg actions: String): Flow<Intent> = callbackFlow {
    val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            trySend(intent)
        }
    }
    val filter = IntentFilter().apply { actions.forEach { addAction(it) } }
    registerReceiver(receiver, filter)
    awaitClose { unregisterReceiver(receiver) }
}

/** Runs [action] on the main thread of the fragment's activity; nothing when it is detached. */
fun Fragment.runOnUiThread(action: () -> Unit) {
    activity?.runOnUiThread(action)
}

/** The same observers under the names other screens use. */
fun <T> LifecycleOwner.observeState(liveData: LiveData<T>, block: (T) -> Unit) = observe(liveData, block)

fun <T> LifecycleOwner.observeEvents(liveEvent: LiveEvent<T>, block: (T) -> Unit) = observeEvent(liveEvent, block)

fun <T> LifecycleOwner.observeEvents(liveData: LiveData<T>, block: (T) -> Unit) = observe(liveData, block)

/** Collects [flow] while the owner is at least started. */
fun <T> LifecycleOwner.launchCollect(flow: Flow<T>, block: (T) -> Unit) {
    lifecycleScope.launch {
        repeatOnLifecycle(Lifecycle.State.STARTED) {
            flow.collect { block(it) }
        }
    }
}
