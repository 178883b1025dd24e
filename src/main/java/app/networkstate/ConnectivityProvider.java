/*
 * Reports whether the device has a connected active network, asking ConnectivityManager afresh on
 * every call.
 */
package app.networkstate;

import android.net.ConnectivityManager;

import kotlin.jvm.internal.Intrinsics;

public final class ConnectivityProvider {
    public final ConnectivityManager connectivityManager;

    public ConnectivityProvider(final ConnectivityManager connectivityManager) {
        Intrinsics.checkNotNullParameter(connectivityManager, "connectivityManager");
        this.connectivityManager = connectivityManager;
    }

    /** Whether a network is connected now (asked on each connectivity broadcast). */
    public final boolean isConnected(android.content.Intent intent) {
        android.net.NetworkInfo activeNetworkInfo = this.connectivityManager.getActiveNetworkInfo();
        // A missing active network counts as not connected, as does one that exists but is not
        // connected.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }
}
