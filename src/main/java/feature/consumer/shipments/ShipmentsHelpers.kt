package feature.consumer.shipments

import android.location.Location

import com.torvibex.lps.api.model.LockerInfo
import com.torvibex.lps.locker.access.logDebug as logDebugMessage

/** The extension form of the locker access debug log that notifyUnsupportedForConsumer calls. */
internal fun (() -> Any?).logDebug() = logDebugMessage(this)

/**
 * The locker nearer than 30 m to the user's location, as ConsumerShipmentsFlacFragmentModel
 * works it out in onStateChange; null without a user location.
 */
@Suppress("UNUSED_PARAMETER")
internal fun nearbyLocker(data: ConsumerShipmentsData, model: ConsumerShipmentsFlacFragmentModel): LockerInfo? {
    val userLocation = data.userLocation ?: return null
    return data.lockerData.firstOrNull { info ->
        info.location?.let { location ->
            Location("LockerLocation").apply {
                longitude = location.longitude?.toDouble() ?: 0.0
                latitude = location.latitude?.toDouble() ?: 0.0
            }.distanceTo(userLocation) < 30
        } ?: false
    }
}
