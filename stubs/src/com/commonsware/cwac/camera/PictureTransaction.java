// Stand-in for CWAC Camera's PictureTransaction (com.commonsware.cwac:camera, not served): the
// options of one picture taken through a CameraHost.
package com.commonsware.cwac.camera;

import android.hardware.Camera;

public class PictureTransaction implements Camera.ShutterCallback {
    public final CameraHost host;
    public boolean needBitmap = false;
    public boolean needByteArray = true;
    public boolean mirrorFFC = false;
    public boolean useSingleShotMode = false;
    public String flashMode = null;

    public PictureTransaction(CameraHost host) {
        this.host = host;
    }

    public PictureTransaction needBitmap(boolean needBitmap) {
        this.needBitmap = needBitmap;
        return this;
    }

    public PictureTransaction needByteArray(boolean needByteArray) {
        this.needByteArray = needByteArray;
        return this;
    }

    public PictureTransaction mirrorFFC(boolean mirrorFFC) {
        this.mirrorFFC = mirrorFFC;
        return this;
    }

    public PictureTransaction useSingleShotMode(boolean useSingleShotMode) {
        this.useSingleShotMode = useSingleShotMode;
        return this;
    }

    public PictureTransaction flashMode(String flashMode) {
        this.flashMode = flashMode;
        return this;
    }

    /** Hands the shutter moment to the host's shutter callback, if it has one. */
    @Override
    public void onShutter() {
        Camera.ShutterCallback callback = host.getShutterCallback();
        if (callback != null) {
            callback.onShutter();
        }
    }
}
