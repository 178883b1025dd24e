package common.ui.dialogs

import android.content.Context
import androidx.appcompat.app.AlertDialog
import bx.system.Disposable
import bx.system.ui.Message

/**
 * The dialogs of the locker SDK's error handling: the callback hears which button closed the
 * dialog (Dismiss when none did), and disposing dismisses a dialog still showing.
 */
class Dialogs {

    sealed class Type {
        class Config(
            val context: Context,
            val message: Message?,
            val title: Int? = null,
            val positiveButton: Int = android.R.string.ok,
            val negativeButton: Int? = null
        ) : Type()
    }

    sealed class Result {
        object Positive : Result()
        object Negative : Result()
        object Dismiss : Result()
    }

    fun show(type: Type.Config, callback: (Result) -> Unit): Disposable {
        var result: Result = Result.Dismiss
        val builder = AlertDialog.Builder(type.context)
            .setPositiveButton(type.positiveButton) { _, _ -> result = Result.Positive }
            .setOnDismissListener { callback(result) }
        type.title?.let { builder.setTitle(it) }
        type.message?.let { builder.setMessage(it.resolve(type.context)) }
        type.negativeButton?.let { builder.setNegativeButton(it) { _, _ -> result = Result.Negative } }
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
