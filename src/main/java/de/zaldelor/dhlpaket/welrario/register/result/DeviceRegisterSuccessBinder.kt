/*
 * Holds helpers for the registration success dialog. One is a Dialog extension that passes a back
 * handler to setCancel. The other is a URLSpan subclass whose tap runs a callback instead of
 * opening its URL, drawn in a regular typeface on a white background.
 */
package de.zaldelor.dhlpaket.welrario.register.result

import android.graphics.Color
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.URLSpan
import android.view.View
import de.zaldelor.dhlpaket.base.util.setCancel

class DeviceRegisterSuccessBinder() {
    /** Back on the success dialog runs onBack, like its OK button. */
    fun android.app.Dialog.setupDefaultDialog(onBack: () -> Unit) = setCancel(onBack)

    class URLSpanRegularNoUnderline(url: String?, private val onClick: () -> Unit) :
        URLSpan(url) {
        // Super is not called, so the URL is never launched and only serves to identify the span.
        override fun onClick(widget: View) {
            onClick.invoke()
        }

        // Super runs first to apply the default link styling, and the lines after it override
        // weight, density, typeface and background.
        override fun updateDrawState(textPaint: TextPaint) {
            super.updateDrawState(textPaint)
            textPaint.isUnderlineText = true
            textPaint.isFakeBoldText = false
            textPaint.density = 1f
            textPaint.typeface = Typeface.create(Typeface.DEFAULT, Typeface.NORMAL)
            textPaint.bgColor = Color.WHITE
        }
    }
}
