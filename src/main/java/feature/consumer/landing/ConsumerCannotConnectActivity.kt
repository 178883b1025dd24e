/*
 * Activity on the shared container layout whose getFragment override builds a new
 * CannotConnectScreen on each call.
 */
package feature.consumer.landing

import com.torvibex.lps.base.FeatureBaseActivity
import com.sytara.consumer.sdk.R

import feature.consumer.base.CannotConnectScreen

class ConsumerCannotConnectActivity : FeatureBaseActivity(R.layout.container_activity) {

    override fun getFragment(): CannotConnectScreen
        = CannotConnectScreen()
}
