package feature.consumer.notifiedshipment

import android.app.Activity
import android.content.Intent
import com.torvibex.lps.api.consumer.LpsApiConsumer
import com.torvibex.lps.locker.access.ConsumerLockerAccess
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Consumer notified shipment flow.
 */
object ConsumerNotifiedShipmentModule {
    /**
     * The activity reads these extras in onCreate; renaming one side breaks the launch contract.
     */
    const val KEY_START_SCREEN_MANUAL_INPUT = "START_SCREEN_MANUAL_INPUT"
    const val KEY_NOTIFY_CODE = "NOTIFY_CODE"

    /**
     * Provides the consumer client and the locker access to the flow.
     */
    fun init(consumerClient: LpsApiConsumer,
             lockerAccess: ConsumerLockerAccess
    ): Module = module(override = true) {
        // With override enabled, calling init again replaces the previously registered client and
        // locker access.
        single { consumerClient }
        single { lockerAccess }
    }

    /**
     * Open the flow from within a host activity.
     */
    fun launch(context: Activity, startWithManualInput: Boolean = false, notifyCode: String?) = context.startActivity(Intent(context, ConsumerNotifiedShipmentActivity::class.java)
            .putExtra(KEY_START_SCREEN_MANUAL_INPUT, startWithManualInput)
            .putExtra(KEY_NOTIFY_CODE, notifyCode))

    /**
     * Lets a host tell whether an activity belongs to this flow.
     */
    fun isPartOfFlow(it: Activity): Boolean = it is ConsumerNotifiedShipmentActivity
}
