package platform.ui.dialogs

import android.content.Context
import androidx.appcompat.app.AlertDialog
import bx.system.Disposable
import bx.system.ui.Message

/**
 * Shows the older locker SDK's alerts: the callback hears when the dialog closes, and disposing
 * dismisses a dialog still showing.
 */
class Dialogs {

    sealed class Params {
        class Alert(
            val context: Context,
            val message: Message?,
            val title: Int? = null,
            val positive: Int = android.R.string.ok,
            val negative: Int? = null
        ) : Params()
    }

    sealed class Result {
        object Closed : Result()
    }

    /** Shows the alert a request holds. */
    fun a(request: l0.d.j.g.b, callback: (Result) -> Unit): Disposable = show(request.params, callback)

    fun show(params: Params.Alert, callback: (Result) -> Unit): Disposable {
        val builder = AlertDialog.Builder(params.context)
            .setPositiveButton(params.positive, null)
            .setOnDismissListener { callback(Result.Closed) }
        params.title?.let { builder.setTitle(it) }
        params.message?.let { builder.setMessage(it.resolve(params.context)) }
        params.negative?.let { builder.setNegativeButton(it, null) }
        val dialog = builder.show()
        return object : Disposable {
            override val disposed: Boolean
                get() = !dialog.isShowing

            override fun dispose() {
                if (dialog.isShowing) dialog.dismiss()
            }
        }
    }
}
