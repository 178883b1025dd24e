// Stand-in for the barcode scanner SDK's finder view attribute handling (the SDK's own classes are
// not served): the camera view's "finder_view_id" attribute names the finder overlay's id.
package io.gallero.sdk.ui.camera.util

import android.content.Context
import android.util.AttributeSet

interface FinderViewAttributeHandler {
    fun getFinderViewId(): Int
}

class FinderViewAttributeHandlerImpl(context: Context, attrs: AttributeSet?) : FinderViewAttributeHandler {
    private val finderViewId: Int = attrs?.let { set ->
        (0 until set.attributeCount).firstOrNull { set.getAttributeName(it) == "finder_view_id" }
            ?.let { set.getAttributeResourceValue(it, -1) }
    } ?: -1

    override fun getFinderViewId(): Int = finderViewId
}
