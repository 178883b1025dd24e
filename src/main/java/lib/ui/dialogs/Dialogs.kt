package lib.ui.dialogs

import android.content.Context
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

    /** Shown by the error dialogs' [common.ui.dialogs.Dialogs]; its result is told in this form. */
    fun show(spec: Spec.Alert, callback: (Outcome) -> Unit): Disposable =
        common.ui.dialogs.Dialogs().show(
            common.ui.dialogs.Dialogs.Type.Config(spec.context, spec.message, spec.title, spec.positive, spec.negative)
        ) {
            callback(
                when (it) {
                    common.ui.dialogs.Dialogs.Result.Positive -> Outcome.Positive
                    common.ui.dialogs.Dialogs.Result.Negative -> Outcome.Negative
                    common.ui.dialogs.Dialogs.Result.Dismiss -> Outcome.Dismissed
                }
            )
        }
}
