// Stand-in for the barcode scanner SDK's camera size helper (the SDK's own classes are not served).
package io.gallero.sdk.files.camera;

import android.hardware.Camera;

import io.gallero.sdk.exceptions.camera.CameraParametersException;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public final class CameraSizeHelper {
    private CameraSizeHelper() {
    }

    public static Camera.Size getLargestPictureSize(Camera.Parameters parameters) {
        List<Camera.Size> sizes = parameters.getSupportedPictureSizes();
        if (sizes == null || sizes.isEmpty()) {
            throw new CameraParametersException("Could not get a list of camera picture sizes. Camera parameters are invalid.");
        }
        return Collections.max(sizes, new LargestSizeComparator());
    }

    /** Orders sizes by area. */
    public static final class LargestSizeComparator implements Comparator<Camera.Size> {
        @Override
        public int compare(Camera.Size a, Camera.Size b) {
            return Long.compare((long) a.width * a.height, (long) b.width * b.height);
        }
    }

    /** Orders sizes by how far their aspect ratio is from the target ratio. */
    public static final class AspectRatioComparator implements Comparator<Camera.Size> {
        private final double targetRatio;

        public AspectRatioComparator(double targetRatio) {
            this.targetRatio = targetRatio;
        }

        @Override
        public int compare(Camera.Size a, Camera.Size b) {
            double da = Math.abs((double) a.width / a.height - targetRatio);
            double db = Math.abs((double) b.width / b.height - targetRatio);
            return Double.compare(da, db);
        }
    }
}
