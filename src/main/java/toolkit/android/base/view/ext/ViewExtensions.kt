package toolkit.android.base.view.ext

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import app.log.Logger2

/** The in-house toolkit's view helpers in the form the consumer choose screen calls them. */

/** The view with the id in the activity; throws when it is missing. */
fun <T : View> Activity.find(id: Int): T = requireViewById(id)

/** The view with the id below this view; throws when it is missing. */
fun <T : View> View.findChild(id: Int): T = requireViewById(id)

/** Takes the view out of the group that holds it, if any. */
fun View.removeFromParent() {
    (parent as? ViewGroup)?.removeView(this)
}

/** A debug line tagged with the caller's class, handed to the app's [Logger2]. */
fun Any.log(message: () -> Any?) =
    Logger2.debug(Logger2.instance, message().toString(), null, javaClass.simpleName, 4)
