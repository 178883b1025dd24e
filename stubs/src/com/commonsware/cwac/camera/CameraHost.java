// Stand-in for CWAC Camera's CameraHost (com.commonsware.cwac:camera, not served): what a camera
// view asks of its host, in the form the barcode SDK's camera host implements (saveImage also
// gets the image orientation).
package com.commonsware.cwac.camera;

import android.hardware.Camera;

public interface CameraHost extends Camera.AutoFocusCallback {
    enum RecordingHint {
        STILL_ONLY,
        VIDEO_ONLY,
        ANY,
        NONE
    }

    Camera.Parameters adjustPreviewParameters(Camera.Parameters parameters);

    Camera.Size getPictureSize(PictureTransaction xact, Camera.Parameters parameters);

    Camera.Size getPreviewSize(int displayOrientation, int width, int height, Camera.Parameters parameters);

    RecordingHint getRecordingHint();

    Camera.ShutterCallback getShutterCallback();

    void saveImage(PictureTransaction xact, byte[] image, int imageOrientation);

    boolean useFrontFacingCamera();

    boolean useFullBleedPreview();

    default DeviceProfile getDeviceProfile() {
        return new DeviceProfile();
    }
}
