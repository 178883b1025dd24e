package lib.ui.dialogs

import android.content.Context
import androidx.appcompat.app.AlertDialog
import bx.system.Disposable
import bx.system.ui.Message

/**
 * The permission screen's alerts: the callback hears which button closed the dialog (Dismissed
 * when none did), and disposing dismisses a dialog still showing.
 */
class Dialogs {

    sealed class Spec {
        class Alert(
            val context: Context,
            val message: Message?,
            val title: Int? = null,
            val positive: Int = android.R.string.ok,
            val negative: Int? = null
        ) : Spec()
    }

    sealed class Outcome {
        object Positive : Outcome()
        object Negative : Outcome()
        object Dismissed : Outcome()
    }

    fun show(spec: Spec.Alert, callback: (Outcome) -> Unit): Disposable {
        var outcome: Outcome = Outcome.Dismissed
        val builder = AlertDialog.Builder(spec.context)
            .setPositiveButton(spec.positive) { _, _ -> outcome = Outcome.Positive }
            .setOnDismissListener { callback(outcome) }
        spec.title?.let { builder.setTitle(it) }
        spec.message?.let { builder.setMessage(it.resolve(spec.context)) }
        spec.negative?.let { builder.setNegativeButton(it) { _, _ -> outcome = Outcome.Negative } }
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
