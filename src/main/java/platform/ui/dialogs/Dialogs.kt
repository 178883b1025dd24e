package platform.ui.dialogs

import android.content.Context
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

    /** Shown by the error dialogs' [common.ui.dialogs.Dialogs]; any close is told as [Result.Closed]. */
    fun show(params: Params.Alert, callback: (Result) -> Unit): Disposable =
        common.ui.dialogs.Dialogs().show(
            common.ui.dialogs.Dialogs.Type.Config(params.context, params.message, params.title, params.positive, params.negative)
        ) { callback(Result.Closed) }
}
