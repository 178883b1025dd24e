/*
 * Sizes a finder box inside the preview area and scales the whole view by a UI zoom level, clamped
 * to what the free space allows. setInitialFinderViewSize derives the box from the preview size,
 * the fit mode, the padding and the first required aspect ratio. It then computes the maximum
 * zoom, reapplies the last requested zoom, and pads the view so the box is centred. Every zoom
 * change is pushed to each registered UiZoomDelegate. Sibling views that implement that interface
 * are registered on attach, and all delegates are dropped on detach.
 */
package io.gallero.sdk.ui.camera

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.ViewGroup
import io.gallero.sdk.cameratasks.PreviewFitMode

class ZoomFinderOverlayView(context: Context, attr: AttributeSet?) :
    FinderOverlayView(context, attr) {

    private companion object {
        const val MAX_ZOOM = 10f
        const val DEFAULT_HEIGHT = 100f
        const val DEFAULT_ASPECT_RATIO = 6.0
    }

    private var maxZoom = 1f
    private var uiZoomLevel = 1f
    /**
     * Keeps the unclamped request, so a later, larger maxZoom can still honour it.
     */
    private var requestedZoomLevel = uiZoomLevel
    private val zoomDelegates = mutableSetOf<UiZoomDelegate>()

    override fun setInitialFinderViewSize() {
        val (previewViewWidth, previewViewHeight) =
            if (initialPreviewMode == PreviewFitMode.FIT_IN) {
                // In FIT_IN mode the visible preview takes the initial preview's aspect ratio, or
                // the view's own when that is unknown, fitted inside the measured size.
                val (limitWidth, limitHeight) =
                    if (initialPreviewWidth != 0 && initialPreviewHeight != 0) {
                        initialPreviewWidth.toDouble() to initialPreviewHeight
                    } else {
                        measuredWidth.toDouble() to measuredHeight
                    }
                val limitAspectRatio = (limitWidth / limitHeight)
                val currentAspectRatio = (measuredWidth.toDouble() / measuredHeight.toDouble())
                // Example: a measured size of 1080x1920 and a 1920x1080 preview give ratios 0.5625
                // and 1.778. The area becomes 1080 wide and 1080 / 1.778 = 607 tall.
                if (currentAspectRatio < limitAspectRatio) {
                    measuredWidth to (measuredWidth / limitAspectRatio).toInt()
                } else {
                    (measuredHeight * limitAspectRatio).toInt() to measuredHeight
                }
            } else {
                measuredWidth to measuredHeight
            }

        val maxWidth = previewViewWidth - (minFinderPadding * 2)
        val maxHeight = previewViewHeight - (minFinderPadding * 2)
        // The first required ratio's width divided by its height, or 6.0 when none is set.
        val aspectRatio =
            (requiredAspectRatiosInternal?.getOrNull(0)?.let { it.width / it.height }
                ?: DEFAULT_ASPECT_RATIO)
        // Holds the finder's height: the fixed height when it is non-negative, otherwise 100 dp
        // converted to pixels.
        val viewWidthPx = if (fixedFinderHeightInPx < 0) {
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                DEFAULT_HEIGHT,
                resources.displayMetrics
            ).toInt()
        } else {
            fixedFinderHeightInPx
        }.toDouble()
        // Holds the width, equal to the height times the aspect ratio. Example: 100 dp at density
        // 2 is 200 px, and with ratio 6 the width is 1200 px.
        val viewHeightPx = aspectRatio * viewWidthPx
        // A width beyond the padded preview width is capped there, and the next line shrinks the
        // height by the same factor. Example: a cap of 1000 against 1200 gives height 200 * 1000 /
        // 1200 ≈ 166.7.
        val targetWidth = if (viewHeightPx > maxWidth) maxWidth.toDouble() else viewHeightPx
        val targetHeight = viewWidthPx * (targetWidth / viewHeightPx)

        // The horizontal limit is how many times the box width fits across, clamped to 1 to 10.
        val maxZoomH = (maxWidth.toFloat() / targetWidth.toFloat()).coerceIn(1f..MAX_ZOOM)
        // The vertical limit uses the uncapped height and is bounded by the horizontal limit, so
        // maxZoom is the smaller of the two. Example: with the box width at the cap, maxZoomH is
        // 1, so 1800 / 200 = 9 is clamped to 1.
        val maxZoomV = (maxHeight / viewWidthPx.toInt()).toFloat().coerceIn(1f..maxZoomH)
        maxZoom = maxZoomV

        // Requested zoom may exceed the current maxZoom
        setZoomLevel(requestedZoomLevel)

        // Half the leftover measured space goes on each side, which centres the box. This uses the
        // full measured size, not the FIT_IN area.
        val usedHeight = (measuredHeight - targetHeight.toInt()) / 2
        val usedWidth = (measuredWidth - targetWidth.toInt()) / 2
        setPadding(usedWidth, usedHeight, usedWidth, usedHeight)
        adjustDescriptionPosition(usedHeight)
        invalidate()
    }

    /**
     * Before the first sizing, maxZoom is 1, so every request is clamped to 1 but still stored for
     * later. The clamped value scales the whole view and is passed to each delegate.
     */
    fun setZoomLevel(value: Float) {
        requestedZoomLevel = value
        val newValue = value.coerceIn(1f..maxZoom)
        scaleX = newValue
        scaleY = newValue
        zoomDelegates.forEach {
            it.setUiZoomLevel(newValue)
        }
        uiZoomLevel = newValue
    }

    fun getZoomLevel(): Float {
        return uiZoomLevel
    }

    fun addCameraZoomDelegate(delegate: UiZoomDelegate) {
        zoomDelegates.add(delegate)
        // A newly added delegate receives the current level at once. The set ignores duplicates.
        delegate.setUiZoomLevel(uiZoomLevel)
    }

    fun removeCameraZoomDelegate(delegate: UiZoomDelegate) {
        zoomDelegates.remove(delegate)
    }

    /**
     * Only the parent's direct children are scanned. The parent must be a ViewGroup, or the cast
     * throws.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        (this.parent as ViewGroup).let { parent ->
            for (i in 0 until parent.childCount) {
                parent.getChildAt(i).let { child ->
                    if (child is UiZoomDelegate) {
                        addCameraZoomDelegate(child)
                    }
                }
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // This drops every delegate, including ones added by hand. Only siblings are found again
        // on the next attach.
        zoomDelegates.clear()
    }
}
