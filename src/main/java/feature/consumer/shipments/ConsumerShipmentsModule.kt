/*
 * Keeps settings shared across the feature in mutable global fields, starts
 * ConsumerShipmentsActivity and tells whether an activity is that screen; contextAction receives
 * an Action value and does nothing until it is replaced.
 */
package feature.consumer.shipments

import android.app.Activity
import android.content.Context
import android.content.Intent

object ConsumerShipmentsModule {
    var isFlakUsing = false
    var stationUUID: String? = null
    var contextAction: (Activity, Action) -> Unit = { _, _ -> }
    var version: String = ""

    fun launch(context: Context) {
        context.startActivity(
            Intent(context, ConsumerShipmentsActivity::class.java),
        )
    }

    fun isPartOfFlow(it: Activity) = it is ConsumerShipmentsActivity

    enum class Action {
        ShowLoginPage,
        ShowChooserPage,
        ShowCannotConnectInfo,
    }
}
