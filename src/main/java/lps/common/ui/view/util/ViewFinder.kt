package lps.common.ui.view.util

import android.view.View
import shared.android.common.util.extensions.on

/** Finds views of the older locker SDK's screens by id. */
object ViewFinder {

    /** The view with the id below the view; throws when it is missing (the same look-up as [on]). */
    fun <T : View> requireView(view: View, id: Int): T = view.on(id)
}
