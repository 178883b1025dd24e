/*
 * Static more-information screen, tagged with the screen name "MoreInformation".
 */
package feature.consumer.landing.lastmile

import com.torvibex.lps.base.BackFragment
import com.sytara.consumer.sdk.R
import platform.screens.ScreenName

class ConsumerLmlMoreInformation : BackFragment(R.layout.consumer_lml_more_information) {
    init {
        ScreenName.set(this, "MoreInformation")
    }
}
