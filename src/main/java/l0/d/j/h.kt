package l0.d.j

import platform.ui.dialogs.Dialogs

/** Dialog result handlers: [a] ignores the result. */
object h {
    val a: (Dialogs.Result) -> Unit = {}
}
