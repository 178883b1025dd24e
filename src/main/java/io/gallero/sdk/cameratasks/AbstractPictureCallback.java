/*
 * Turns the raw picture hook into a simpler capture event: onPictureTakenInternal packs the
 * orientation and mirror flag into a CaptureInfo and passes it, with the image bytes, to the one
 * abstract method subclasses implement. The finder rectangle it receives is dropped.
 */
package io.gallero.sdk.cameratasks;

import android.graphics.PointF;

import io.gallero.sdk.camera.BasePictureCallback;
import io.gallero.sdk.camera.CaptureInfo;

import java.util.List;

public abstract class AbstractPictureCallback implements BasePictureCallback {
    /**
     * Shared do-nothing instance, for a place that needs a callback but has no interest in the
     * image.
     */
    public static final AbstractPictureCallback NO_OP = new AbstractPictureCallback() {
        @Override
        public void onImageCaptured(byte[] image, CaptureInfo captureInfo) {
            // Ignores the captured image.
        }
    };

    public abstract void onImageCaptured(byte[] image, CaptureInfo captureInfo);

    @Override
    public void onPictureTakenInternal(byte[] image, int imageOrientation, List<? extends PointF> finderRect, boolean mirrored) {
        CaptureInfo captureInfo = new CaptureInfo(imageOrientation, mirrored);
        this.onImageCaptured(image, captureInfo);
    }
}
