/*
 * Ties a connectivity broadcast receiver to a lifecycle owner. On resume it registers the receiver
 * for connectivity changes and attaches a listener; on pause it detaches the listener and
 * unregisters the receiver. Each reported change shows or hides the offline view and is passed on
 * to the optional callback.
 */
package de.zaldelor.dhlpaket.base.offline

import android.content.Context
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.view.View
import android.widget.TextView
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import de.zaldelor.dhlpaket.base.util.ConnectivityReceiver

class OfflineLifecycleObserver @JvmOverloads constructor(
    val context: Context,
    val offlineView: View,
    val offlineTimeView: TextView,
    val onConnectivityChanged: (Boolean) -> Unit = NoOpConnectivityListener,
) : DefaultLifecycleObserver {

    /**
     * Created lazily once and then reused, so the receiver unregistered in onPause is the same
     * instance that onResume registered.
     */
    val connectivityReceiver by lazy { ConnectivityReceiver() }

    // Shows the offline hint while there is no connection and forwards the state
    private val connectivityListener: ConnectivityReceiver.ConnectivityChangeListener =
        ConnectivityReceiver.ConnectivityChangeListener { isConnected ->
            offlineView.visibility = if (isConnected) View.GONE else View.VISIBLE
            onConnectivityChanged(isConnected)
        }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)

        context.registerReceiver(
            connectivityReceiver,
            IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
        )

        // The listener is removed again in onPause, so repeated resume and pause cycles leave at
        // most one copy of it attached.
        connectivityReceiver.listeners.add(connectivityListener)
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)

        if (connectivityReceiver.listeners.contains(connectivityListener)) {
            connectivityReceiver.listeners.remove(connectivityListener)
        }
        // This call needs a matching registration from onResume, because Android throws
        // IllegalArgumentException when unregistering a receiver that is not registered.
        context.unregisterReceiver(connectivityReceiver)
    }

    /**
     * Default callback that ignores every state change; it is used when the caller passes no
     * callback.
     */
    private object NoOpConnectivityListener : ((Boolean) -> Unit) {
        override fun invoke(value: Boolean) {
        }
    }
}
