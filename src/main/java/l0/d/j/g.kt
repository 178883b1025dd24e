package l0.d.j

import android.content.Context
import bx.system.ui.Message
import platform.ui.dialogs.Dialogs

/**
 * The shrunk dialogs library's dialog type; [a_2] is the choice that closed a dialog (e: confirmed, c: aborted);
 * [b] is an alert request.
 */
class g {

    enum class a_2 { c, e }

    class b(val params: Dialogs.Params.Alert) {
        companion object {
            fun a(context: Context, message: Message, title: Int, positive: Int): b =
                b(Dialogs.Params.Alert(context, message, title, positive))
        }
    }
}
