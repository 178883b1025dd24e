package common.ui.dialog

import android.content.Context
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

    /** Shown by the error dialogs' [common.ui.dialogs.Dialogs]; its result is told in this form. */
    fun show(request: Request.Alert, callback: (Result) -> Unit): Disposable =
        common.ui.dialogs.Dialogs().show(
            common.ui.dialogs.Dialogs.Type.Config(request.context, request.message, request.title, request.positive, request.negative)
        ) {
            callback(
                when (it) {
                    common.ui.dialogs.Dialogs.Result.Positive -> Result.Positive
                    common.ui.dialogs.Dialogs.Result.Negative -> Result.Negative
                    common.ui.dialogs.Dialogs.Result.Dismiss -> Result.Dismiss
                }
            )
        }
}
