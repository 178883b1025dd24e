/*
 * Reducer factory that stores a location, possibly null, and writes it into userLocation when
 * applied.
 */
package feature.consumer.shipments

import android.location.Location

internal class UpdateUserLocation(private val userLocation: Location?) :
    (ConsumerShipmentsData) -> ConsumerShipmentsData {
  override fun invoke(current: ConsumerShipmentsData): ConsumerShipmentsData {
    return current.copy(userLocation = userLocation)
  }
}
