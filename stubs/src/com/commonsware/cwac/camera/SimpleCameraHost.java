// Stand-in for CWAC Camera's SimpleCameraHost (com.commonsware.cwac:camera, not served): the
// default camera host, choosing sizes from what the camera reports.
package com.commonsware.cwac.camera;

import android.content.Context;
import android.hardware.Camera;
import android.media.MediaActionSound;

import java.util.List;

public class SimpleCameraHost implements CameraHost {
    private final Context context;

    public SimpleCameraHost(Context context) {
        this.context = context.getApplicationContext();
    }

    public Context getContext() {
        return context;
    }

    @Override
    public Camera.Parameters adjustPreviewParameters(Camera.Parameters parameters) {
        return parameters;
    }

    /** The largest picture size the camera offers. */
    @Override
    public Camera.Size getPictureSize(PictureTransaction xact, Camera.Parameters parameters) {
        Camera.Size result = null;
        for (Camera.Size size : parameters.getSupportedPictureSizes()) {
            if (result == null || size.width * size.height > result.width * result.height) {
                result = size;
            }
        }
        return result;
    }

    /** The largest preview size that fits the view, else the smallest one offered. */
    @Override
    public Camera.Size getPreviewSize(int displayOrientation, int width, int height, Camera.Parameters parameters) {
        boolean portrait = displayOrientation == 90 || displayOrientation == 270;
        int targetWidth = portrait ? height : width;
        int targetHeight = portrait ? width : height;
        List<Camera.Size> sizes = parameters.getSupportedPreviewSizes();
        Camera.Size best = null;
        Camera.Size smallest = null;
        for (Camera.Size size : sizes) {
            if (size.width <= targetWidth && size.height <= targetHeight
                    && (best == null || size.width * size.height > best.width * best.height)) {
                best = size;
            }
            if (smallest == null || size.width * size.height < smallest.width * smallest.height) {
                smallest = size;
            }
        }
        return best != null ? best : smallest;
    }

    @Override
    public RecordingHint getRecordingHint() {
        return RecordingHint.ANY;
    }

    @Override
    public Camera.ShutterCallback getShutterCallback() {
        return null;
    }

    /** Plays the focus-complete sound when the focus succeeded. */
    @Override
    public void onAutoFocus(boolean success, Camera camera) {
        if (success) {
            new MediaActionSound().play(MediaActionSound.FOCUS_COMPLETE);
        }
    }

    @Override
    public void saveImage(PictureTransaction xact, byte[] image, int imageOrientation) {
    }

    @Override
    public boolean useFrontFacingCamera() {
        return false;
    }

    @Override
    public boolean useFullBleedPreview() {
        return true;
    }
}
