package de.torvibex.paket.welrario.classic.widget.qrcode

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The card that shows a QR code (an auth token, for example). setContent hands the text to the
 * QRCodeView it holds, which draws it.
 */
class QrCodeCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val qrcode = QRCodeView(context).also {
        addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun setContent(content: String) {
        qrcode.content = content
    }
}
