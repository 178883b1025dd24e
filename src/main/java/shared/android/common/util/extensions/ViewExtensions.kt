package shared.android.common.util.extensions

import android.view.View
import j0.a.a.a.e.d

/** The view with the id below this view; throws when it is missing. */
fun <T : View> View.on(id: Int): T =
    d.S0<T?>(this, id) ?: throw IllegalStateException("view not found: $id")

/** Shown (VISIBLE) or taking no room (GONE). */
var View.showing: Boolean
    get() = visibility == View.VISIBLE
    set(value) = d.k1(this, value)

/** Shown (VISIBLE) or keeping its room (INVISIBLE). */
var View.visible: Boolean
    get() = visibility == View.VISIBLE
    set(value) = d.p1(this, value)

/** Logs what the lambda returns at debug level. */
fun Any.log(message: () -> Any?) = d.E0(message)
