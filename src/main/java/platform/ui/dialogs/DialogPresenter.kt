package platform.ui.dialogs

import android.content.Context
import androidx.appcompat.app.AlertDialog
import bx.system.Disposable
import bx.system.ui.Message

/**
 * Shows an alert whose positive button is the retry button when one is named; disposing dismisses
 * a dialog still showing.
 */
class DialogPresenter {

    class Builder {
        class Alert(
            val context: Context,
            val message: Message,
            val onRetry: Int? = null
        )
    }

    fun alert(spec: Builder.Alert, onRetry: () -> Unit): Disposable {
        val builder = AlertDialog.Builder(spec.context)
            .setMessage(spec.message.resolve(spec.context))
        if (spec.onRetry != null) {
            builder.setPositiveButton(spec.onRetry) { _, _ -> onRetry() }
                .setNegativeButton(android.R.string.cancel, null)
        } else {
            builder.setPositiveButton(android.R.string.ok, null)
        }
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
