package toolkit.android.base.view.ext

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import app.log.Logger2
import j0.a.a.a.e.d
import shared.android.common.util.extensions.on

/** The in-house toolkit's view helpers in the form the consumer choose screen calls them. */

/**
 * The view with the id in the activity; throws when it is missing (requireViewById would need
 * API 28, the app starts at 24).
 */
fun <T : View> Activity.find(id: Int): T =
    d.S0<T?>(this, id) ?: throw IllegalStateException("view not found: $id")

/** The view with the id below this view; throws when it is missing ([on], as the SDK's other screens). */
fun <T : View> View.findChild(id: Int): T = on(id)

/** Takes the view out of the group that holds it, if any. */
fun View.removeFromParent() {
    (parent as? ViewGroup)?.removeView(this)
}

/** A debug line tagged with the caller's class, handed to the app's [Logger2]. */
fun Any.log(message: () -> Any?) =
    Logger2.debug(Logger2.instance, message().toString(), null, javaClass.simpleName, 4)
