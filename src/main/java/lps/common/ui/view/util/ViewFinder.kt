package lps.common.ui.view.util

import android.view.View
import j0.a.a.a.e.d

/** Finds views of the older locker SDK's screens by id (j0.a.a.a.e.d.S0). */
object ViewFinder {

    /** The view with the id below the view; throws when it is missing. */
    fun <T : View> requireView(view: View, id: Int): T =
        d.S0<T?>(view, id) ?: throw IllegalStateException("view not found: $id")
}
