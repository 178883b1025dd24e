package io.gallero.sdk.camera

import android.graphics.Rect
import android.graphics.RectF
import java.util.Arrays

/**
 * Basic interface for handling each preview frame.
 */
interface FrameHandler {

    /**
     * Handles a single captured preview frame.
     *
     * @param frame The frame to process and handle according to their respective use case.
     */
    fun handleFrame(frame: PreviewFrame): Boolean

    /**
     * Simple data transfer object to pass information about the captured image frame
     * for further processing or handling.
     */
    class PreviewFrame(
            @JvmField val frame: ByteArray,
            @JvmField val width: Int,
            @JvmField val height: Int,
            @JvmField val frameOrientation: Int,
            @JvmField val finderRect: Rect?,
            @JvmField val visibleRect: RectF?,
            @JvmField val finderInnerThresholdPx: Int,
            @JvmField val finderOuterThresholdPx: Int
    ) {
        // The frame bytes are compared by reference, but hashed and printed by content
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is PreviewFrame) return false
            // Frames holding the same bytes in separate arrays are unequal here, yet they still
            // hash alike.
            return frame == other.frame &&
                    width == other.width &&
                    height == other.height &&
                    frameOrientation == other.frameOrientation &&
                    finderRect == other.finderRect &&
                    visibleRect == other.visibleRect &&
                    finderInnerThresholdPx == other.finderInnerThresholdPx &&
                    finderOuterThresholdPx == other.finderOuterThresholdPx
        }

        override fun hashCode(): Int {
            // Hashing walks every byte of the frame, so its cost grows with frame size on each
            // call.
            var result = Arrays.hashCode(frame)
            result = 31 * result + width
            result = 31 * result + height
            result = 31 * result + frameOrientation
            // A null rect adds 0, so null and absent rects hash the same.
            result = 31 * result + (finderRect?.hashCode() ?: 0)
            result = 31 * result + (visibleRect?.hashCode() ?: 0)
            result = 31 * result + finderInnerThresholdPx
            result = 31 * result + finderOuterThresholdPx
            return result
        }

        /**
         * The whole byte array is printed, one number per byte, so the string grows with the
         * frame.
         */
        override fun toString() = "Frame(frame=${Arrays.toString(frame)}, width=$width, height=$height, " +
                "frameOrientation=$frameOrientation, finderRect=$finderRect, visibleRect=$visibleRect, " +
                "finderInnerThresholdPx=$finderInnerThresholdPx, finderOuterThresholdPx=$finderOuterThresholdPx)"
    }
}
