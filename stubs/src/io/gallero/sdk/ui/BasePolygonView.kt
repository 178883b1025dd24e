// Stand-in for the barcode scanner SDK's polygon overlay base view (the SDK's own classes are not
// served). The camera view only looks for it among its siblings to align it with the preview.
package io.gallero.sdk.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View

open class BasePolygonView(context: Context, attrs: AttributeSet?) : View(context, attrs)
