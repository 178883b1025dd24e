package ui.extensions

import android.view.View
import androidx.fragment.app.Fragment
import bx.extension.AutoViewRef
import l0.a.c

/** Names the screen the fragment shows (screen tracking is a service: the name is logged). */
fun Fragment.trackScreen(screen: String) = c.g(this, screen)

/** The view with the id in the fragment's view, kept until that view is destroyed. */
fun <T : View> Fragment.bindView(id: Int): AutoViewRef<T> = AutoViewRef(this, id, false)
