package io.gallero.sdk.camera

import io.gallero.sdk.cameratasks.PreviewFitMode

/**
 * Interface for all types of finder views.
 */
interface IFinderView {
    /**
     * Sets the current camera preview size in pixels as well as the current camera preview mode.
     *
     * @param previewWidth            Camera preview width in pixels.
     * @param previewHeight           Camera preview height in pixels.
     * @param cameraPreviewMode Camera preview mode.
     */
    fun setCameraParameters(previewWidth: Int, previewHeight: Int, cameraPreviewMode: PreviewFitMode)
}
