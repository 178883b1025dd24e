package toolkit.view.extensions

import android.view.View
import j0.a.a.a.e.d

/** The view with the id below this view, or null. */
fun <T : View> View.findById(id: Int): T? = findViewById(id)

/** Shown (VISIBLE) or keeping its room (INVISIBLE). */
fun View.setVisible(visible: Boolean) = d.p1(this, visible)

/** Shown (VISIBLE) or taking no room (GONE). */
fun View.setShown(shown: Boolean) = d.k1(this, shown)
