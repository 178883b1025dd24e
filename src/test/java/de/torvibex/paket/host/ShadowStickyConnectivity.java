package de.torvibex.paket.host;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowContextImpl;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host device's sticky connectivity broadcast: on a device the system keeps the last
 * CONNECTIVITY_ACTION and hands it to each receiver that registers for it, on the main thread
 * right after the registration (the web pages register in onResume and load their page on it).
 * Robolectric replays no such broadcast; this shadow of ContextImpl (robolectric.properties)
 * registers as Robolectric does and then posts the broadcast to the new receiver.
 */
@Implements(className = ShadowContextImpl.CLASS_NAME)
public class ShadowStickyConnectivity extends ShadowContextImpl {

    @Override
    @Implementation
    protected Intent registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        return deliverSticky(receiver, filter, super.registerReceiver(receiver, filter));
    }

    @Override
    @Implementation
    protected Intent registerReceiver(BroadcastReceiver receiver, IntentFilter filter, int flags) {
        return deliverSticky(receiver, filter, super.registerReceiver(receiver, filter, flags));
    }

    private Intent deliverSticky(BroadcastReceiver receiver, IntentFilter filter, Intent registered) {
        if (receiver == null || !filter.hasAction(ConnectivityManager.CONNECTIVITY_ACTION)) {
            return registered;
        }
        Intent sticky = new Intent(ConnectivityManager.CONNECTIVITY_ACTION);
        new Handler(Looper.getMainLooper()).post(() -> {
            // a receiver unregistered meanwhile gets nothing, as on a device
            for (ShadowApplication.Wrapper wrapper : shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers()) {
                if (wrapper.broadcastReceiver == receiver) {
                    receiver.onReceive(wrapper.context, sticky);
                    return;
                }
            }
        });
        return sticky;
    }
}
