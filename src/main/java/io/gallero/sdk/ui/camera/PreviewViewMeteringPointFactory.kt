/*
 * Converts touch coordinates in a PreviewView into CameraX metering points. The constructor works
 * out how the camera resolution is scaled to fill or fit the view, swapping the resolution's sides
 * when the screen stands in portrait. It then builds a display-oriented factory over that scaled
 * size. convertPoint shifts each view point by the part of the scaled preview that lies beyond the
 * view at the start, center or end, then delegates to that factory. Without a resolution and a
 * positive view size, every conversion returns an out-of-range point.
 */
package io.gallero.sdk.ui.camera

import android.annotation.SuppressLint
import android.graphics.Point
import android.graphics.PointF
import android.util.Size
import android.view.Display
import android.view.Surface
import androidx.camera.core.CameraInfo
import androidx.camera.core.DisplayOrientedMeteringPointFactory
import androidx.camera.core.MeteringPointFactory
import androidx.camera.view.PreviewView
import io.gallero.sdk.exceptions.camera.CameraConfigurationException
import kotlin.math.max
import kotlin.math.min

@SuppressLint("RestrictedApi")
class PreviewViewMeteringPointFactory constructor(
    display: Display,
    cameraInfo: CameraInfo,
    resolution: Size?,
    private val scaleType: PreviewView.ScaleType,
    viewWidth: Int,
    viewHeight: Int
) : MeteringPointFactory() {

    private val viewWidth: Float = viewWidth.toFloat()
    private val viewHeight: Float = viewHeight.toFloat()
    private var hasValidSize = false
    private var scaledHeight: Float = 0f
    private var scaledWidth: Float = 0f
    private var pointFactory: DisplayOrientedMeteringPointFactory? = null

    init {
        // If any size is missing, hasValidSize stays false and pointFactory stays null.
        if (resolution != null && this.viewWidth > 0 && this.viewHeight > 0) {
            hasValidSize = true
            // This is true when the screen currently stands in portrait: either a naturally
            // portrait display at 0 or 180 degrees, or a naturally landscape one at 90 or 270. The
            // resolution's sides are then swapped to match.
            val isFlippedDimensions = if (isNaturallyPortrait(display)) {
                display.rotation == Surface.ROTATION_0 || display.rotation == Surface.ROTATION_180
            } else {
                display.rotation == Surface.ROTATION_90 || display.rotation == Surface.ROTATION_270
            }

            val previewCameraWidth: Int
            val previewCameraHeight: Int
            if (isFlippedDimensions) {
                previewCameraWidth = resolution.height
                previewCameraHeight = resolution.width
            } else {
                previewCameraWidth = resolution.width
                previewCameraHeight = resolution.height
            }

            // FILL types take the larger ratio, so the preview covers the view and overflows one
            // side. FIT types take the smaller ratio, so the preview sits wholly inside. Any other
            // type throws. Example: a 1080x1920 view with a 1080x1440 preview gives ratios 1.0 and
            // 1.333. FILL scales to 1440x1920, FIT to 1080x1440.
            val scale: Float = when (scaleType) {
                PreviewView.ScaleType.FILL_CENTER, PreviewView.ScaleType.FILL_START, PreviewView.ScaleType.FILL_END -> max(
                    this.viewWidth / previewCameraWidth,
                    this.viewHeight / previewCameraHeight
                )
                PreviewView.ScaleType.FIT_START, PreviewView.ScaleType.FIT_CENTER, PreviewView.ScaleType.FIT_END -> min(
                    this.viewWidth / previewCameraWidth,
                    this.viewHeight / previewCameraHeight
                )
                else -> throw CameraConfigurationException("Unknown scale type $scaleType")
            }

            scaledWidth = previewCameraWidth * scale
            scaledHeight = previewCameraHeight * scale

            // The wrapped factory normalises against the scaled preview size, not the view size,
            // so convertPoint must first move points into scaled coordinates.
            pointFactory =
                DisplayOrientedMeteringPointFactory(display, cameraInfo, scaledWidth, scaledHeight)
        }
    }

    /**
     * @return If the device is naturally portrait
     */
    private fun isNaturallyPortrait(display: Display): Boolean {
        val displaySize = Point()
        display.getRealSize(displaySize)
        val displayRotation = display.rotation
        // getRealSize reports the size in the current rotation. A portrait-shaped size at 0 or 180
        // degrees, or a landscape-shaped size at 90 or 270, means the unrotated display is
        // portrait.
        return (((displayRotation == Surface.ROTATION_0 || displayRotation == Surface.ROTATION_180)
                && displaySize.x < displaySize.y) || (
                (displayRotation == Surface.ROTATION_90 || displayRotation == Surface.ROTATION_270)
                        && displaySize.x >= displaySize.y))
    }

    @SuppressLint("RestrictedApi")
    override fun convertPoint(x: Float, y: Float): PointF {
        // A normalised coordinate of 2 lies outside the 0 to 1 range that metering points use.
        if (!hasValidSize) {
            // Returns an invalid point when the view size is unknown.
            return PointF(2f, 2f)
        }

        val offsetX: Float
        val offsetY: Float
        if (scaleType === PreviewView.ScaleType.FILL_START || scaleType === PreviewView.ScaleType.FIT_START) {
            // Don't need to adjust x, y point in these scale type.
            offsetX = 0f
            offsetY = 0f
        } else if (scaleType === PreviewView.ScaleType.FILL_CENTER || scaleType === PreviewView.ScaleType.FIT_CENTER) {
            // Center types shift by half the overflow. Example: FILL_CENTER with a scaled width of
            // 1440 in a 1080 view gives offsetX 180, so a tap at view x 0 lands at scaled x 180.
            // For FIT types the difference is zero or negative.
            offsetX = (scaledWidth - viewWidth) / 2
            offsetY = (scaledHeight - viewHeight) / 2
        } else if (scaleType === PreviewView.ScaleType.FILL_END || scaleType === PreviewView.ScaleType.FIT_END) {
            // End types shift by the whole overflow, which aligns the scaled preview's end edge
            // with the view's end edge.
            offsetX = scaledWidth - viewWidth
            offsetY = scaledHeight - viewHeight
        } else {
            // No need to apply any offset.
            offsetX = 0f
            offsetY = 0f
        }
        val point = pointFactory?.createPoint(x + offsetX, y + offsetY)
        // Copies the metering point's normalised x and y into a PointF.
        return if (point != null) PointF(point.x, point.y) else PointF(0f, 0f)
    }
}
