/*
 * Fragment with back navigation showing the loading layout, tracked as "Loading" when constructed.
 */
package feature.consumer.base

import com.torvibex.lps.base.BackFragment
import com.sytara.consumer.sdk.R
import lps.tracking.ScreenTracker

class LoadingScreen : BackFragment(R.layout.screen_loading) {

    init {
        ScreenTracker.trackScreen(this, "Loading")
    }

}
