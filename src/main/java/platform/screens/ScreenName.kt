package platform.screens

import androidx.fragment.app.Fragment
import l0.a.c

/** Names the screen a fragment shows (screen tracking is a service: the name is logged). */
object ScreenName {

    fun set(fragment: Fragment, screen: String) = c.g(fragment, screen)
}
