package common.android.support.util.extensions

import android.view.View
import j0.a.a.a.e.d
import shared.android.common.util.extensions.on

/** The view with the id below this view; throws when it is missing. */
fun <T : View> View.findChild(id: Int): T = on(id)

/** Shown (VISIBLE) or taking no room (GONE). */
fun View.setVisible(visible: Boolean) = d.k1(this, visible)

/** Logs what the lambda returns at debug level. */
fun Any.trace(message: () -> Any?) = d.E0(message)
