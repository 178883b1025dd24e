/*
 * Gives synchronized static access to a shared SapManager stored in a public static field.
 * getSapManager throws IllegalStateException while that field is null, rather than returning null.
 */
package io.gallero.sdk.sap;

import io.gallero.sap.SapManager;

import kotlin.jvm.internal.Intrinsics;

public final class SapManagerHolder {

    public static final SapManagerHolder INSTANCE;

    public static SapManager sapManager;

    public static final synchronized SapManager getSapManager() throws IllegalStateException {
        if (sapManager == null) {
            throw new IllegalStateException("Gallero SDK is not initialized. Please use GalleroSDKInitializer.class for the first SDK initialization.");
        } else {
            Intrinsics.checkNotNull(sapManager);
            return sapManager;
        }
    }

    static {
        INSTANCE = new SapManagerHolder();
    }
}
