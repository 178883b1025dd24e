/*
 * When the dialog shows, each of its positive, neutral and negative buttons that exists gets left
 * and right margins of buttonMargin, truncated so 8.9f becomes 8, and zero top and bottom margins.
 */
package app.ui.dialog

import android.content.DialogInterface
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog

class DialogButtonMarginListener(private val buttonMargin: Float) : DialogInterface.OnShowListener {

    /**
     * The dialog passed in must be a non-null AlertDialog, or the cast throws.
     */
    override fun onShow(di: DialogInterface?) {
        listOf(
            AlertDialog.BUTTON_POSITIVE,
            AlertDialog.BUTTON_NEUTRAL,
            AlertDialog.BUTTON_NEGATIVE
        ).forEach { constant ->
            (di as AlertDialog).getButton(constant)?.let {
                val params = it.layoutParams as LinearLayout.LayoutParams
                params.setMargins(buttonMargin.toInt(), 0, buttonMargin.toInt(), 0)
                it.layoutParams = params
            }
        }
    }
}
