package lps.tracking

import androidx.fragment.app.Fragment
import l0.a.c

/**
 * Names the screen a fragment of the older locker SDK shows; screen tracking is an analytics
 * service, so the name is only logged (l0.a.c.g).
 */
object ScreenTracker {

    fun trackScreen(fragment: Fragment, screen: String) = c.g(fragment, screen)
}
