package app.networkstate;

import android.net.ConnectivityManager;

import k0.a0.b.Intrinsics;

/**
 * Holds the system ConnectivityManager; a null manager is rejected at construction.
 */
public final class ConnectivityProvider {
    public final ConnectivityManager connectivityManager;

    public ConnectivityProvider(final ConnectivityManager connectivityManager) {
        Intrinsics.f(connectivityManager, "connectivityManager");
        this.connectivityManager = connectivityManager;
    }
}
