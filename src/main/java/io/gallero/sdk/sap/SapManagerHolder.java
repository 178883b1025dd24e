package io.gallero.sdk.sap;

import io.gallero.sap.SapManager;

import k0.a0.b.k;

public final class SapManagerHolder {

    public static final SapManagerHolder INSTANCE;

    public static SapManager sapManager;

    /**
     * Throws until sapManager has been assigned. The lock is the class monitor.
     */
    public static final synchronized SapManager getSapManager() throws IllegalStateException {
        if (sapManager == null) {
            throw new IllegalStateException("Gallero SDK is not initialized. Please use GalleroSDKInitializer.class for the first SDK initialization.");
        } else {
            k.c(sapManager);
            return sapManager;
        }
    }

    static {
        INSTANCE = new SapManagerHolder();
    }
}
