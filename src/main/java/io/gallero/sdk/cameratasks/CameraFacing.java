/*
 * Which camera to open. BACK selects the rear camera, and FRONT and FRONT_MIRRORED both select the
 * front one.
 */
package io.gallero.sdk.cameratasks;

public enum CameraFacing {
    BACK,
    FRONT,
    FRONT_MIRRORED;

    CameraFacing() {
    }
}
