package toolkit.ui.dialogs

import android.content.Context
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

    /** Shown by the error dialogs' [common.ui.dialogs.Dialogs]; its result is told in this form. */
    fun show(params: Params.Alert, callback: (Choice) -> Unit): Disposable =
        common.ui.dialogs.Dialogs().show(
            common.ui.dialogs.Dialogs.Type.Config(params.context, params.message, params.title, params.positive, params.negative)
        ) {
            callback(
                when (it) {
                    common.ui.dialogs.Dialogs.Result.Positive -> Choice.Positive
                    common.ui.dialogs.Dialogs.Result.Negative -> Choice.Negative
                    common.ui.dialogs.Dialogs.Result.Dismiss -> Choice.Dismiss
                }
            )
        }
}
