/*
 * Hosts the single-station shipments fragment and lets that fragment handle back presses first.
 */
package feature.consumer.shipments

import com.torvibex.lps.base.FeatureBaseActivity
import com.sytara.consumer.sdk.R

class ConsumerShipmentsActivity : FeatureBaseActivity(R.layout.toolbar_activity) {

    override fun onBackPressed() {
        // The default back action runs when no fragment is present or when the fragment does not
        // return false.
        if ((currentFragment() as ConsumerShipmentsSingleStationFlacFragment?)?.onBackPressed() != false) {
            super.onBackPressed()
        }
    }

    override fun getFragment() = ConsumerShipmentsSingleStationFlacFragment()
}
