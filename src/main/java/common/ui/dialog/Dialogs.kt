package common.ui.dialog

import android.content.Context
import androidx.appcompat.app.AlertDialog
import bx.system.Disposable
import bx.system.ui.Message

/**
 * The consumer screens' alerts in the form they request them: the callback hears which button
 * closed the dialog (Dismiss when none did), and disposing dismisses a dialog still showing.
 */
class Dialogs {

    sealed class Request {
        class Alert(
            val context: Context,
            val message: Message?,
            val title: Int? = null,
            val positive: Int = android.R.string.ok,
            val negative: Int? = null
        ) : Request()
    }

    sealed class Result {
        object Positive : Result()
        object Negative : Result()
        object Dismiss : Result()
    }

    fun show(request: Request.Alert, callback: (Result) -> Unit): Disposable {
        var result: Result = Result.Dismiss
        val builder = AlertDialog.Builder(request.context)
            .setPositiveButton(request.positive) { _, _ -> result = Result.Positive }
            .setOnDismissListener { callback(result) }
        request.title?.let { builder.setTitle(it) }
        request.message?.let { builder.setMessage(it.resolve(request.context)) }
        request.negative?.let { builder.setNegativeButton(it) { _, _ -> result = Result.Negative } }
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
