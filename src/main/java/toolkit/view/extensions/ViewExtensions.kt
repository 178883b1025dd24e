package toolkit.view.extensions

import android.view.View

/** The view with the id below this view, or null. */
fun <T : View> View.findById(id: Int): T? = findViewById(id)

/** Shown (VISIBLE) or keeping its room (INVISIBLE). */
fun View.setVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.INVISIBLE
}

/** Shown (VISIBLE) or taking no room (GONE). */
fun View.setShown(shown: Boolean) {
    visibility = if (shown) View.VISIBLE else View.GONE
}
