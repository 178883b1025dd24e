package toolkit.ui.dialogs

import android.content.Context
import androidx.appcompat.app.AlertDialog
import bx.system.Disposable
import bx.system.ui.Message

/**
 * Shows alerts; the callback hears which button closed the dialog, and disposing dismisses a
 * dialog still showing.
 */
class Dialogs {

    sealed class Params {
        class Alert(
            val context: Context,
            val message: Message,
            val title: Int? = null,
            val positive: Int = android.R.string.ok,
            val negative: Int? = null
        ) : Params()
    }

    sealed class Choice {
        object Positive : Choice()
        object Negative : Choice()
        object Dismiss : Choice()
    }

    fun show(params: Params.Alert, callback: (Choice) -> Unit): Disposable {
        var choice: Choice = Choice.Dismiss
        val builder = AlertDialog.Builder(params.context)
            .setMessage(params.message.resolve(params.context))
            .setPositiveButton(params.positive) { _, _ -> choice = Choice.Positive }
            .setOnDismissListener { callback(choice) }
        params.title?.let { builder.setTitle(it) }
        params.negative?.let { builder.setNegativeButton(it) { _, _ -> choice = Choice.Negative } }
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
