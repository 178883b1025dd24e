// Stand-in for the CWAC camera library's CameraHost (com.commonsware.cwac:camera, not on Maven
// Central): the policy object a camera view asks for camera id, sizes and where pictures go.
package com.commonsware.cwac.camera;

import android.hardware.Camera;

import g0.f.a.a.p;

public interface CameraHost extends Camera.AutoFocusCallback {

    /** Recording hint of the camera (RecordingHint in the library). */
    enum b {
        ANY,
        STILL_ONLY,
        VIDEO_ONLY,
        NONE
    }

    Camera.Parameters adjustPreviewParameters(Camera.Parameters parameters);

    int getCameraId();

    Camera.Size getPictureSize(p xact, Camera.Parameters parameters);

    Camera.Size getPreviewSize(int displayOrientation, int width, int height, Camera.Parameters parameters);

    b getRecordingHint();

    Camera.ShutterCallback getShutterCallback();

    void saveImage(p xact, byte[] image, int imageOrientation);

    boolean useFullBleedPreview();
}
