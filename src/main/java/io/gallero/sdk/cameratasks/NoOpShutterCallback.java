/*
 * Shutter callback that does nothing. Its single shared instance is the host's default
 * shutterCallback, which gives the host a non-null callback to return.
 */
package io.gallero.sdk.cameratasks;

import android.hardware.Camera;

public final class NoOpShutterCallback implements Camera.ShutterCallback {
    public static final NoOpShutterCallback INSTANCE = new NoOpShutterCallback();

    @Override
    public final void onShutter() {
    }
}
