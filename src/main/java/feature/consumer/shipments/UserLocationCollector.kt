/*
 * Collects user location updates, storing each into the model's data through UpdateUserLocation
 * and then calling onStateChange after the update.
 */
package feature.consumer.shipments

import android.location.Location
import kotlinx.coroutines.flow.FlowCollector

internal class UserLocationCollector(private val model: ConsumerShipmentsFlacFragmentModel) :
    FlowCollector<Location?> {
  override suspend fun emit(value: Location?) {
    model.update { UpdateUserLocation(value)(it) }
    model.onStateChange()
  }
}
