// Stand-in for the barcode scanner SDK's picture callback (the SDK's own classes are not served).
package io.gallero.sdk.camera;

import android.graphics.PointF;

import java.util.List;

public interface BasePictureCallback {
    void onPictureTakenInternal(byte[] image, int imageOrientation, List<? extends PointF> finderRect, boolean mirrored);
}
