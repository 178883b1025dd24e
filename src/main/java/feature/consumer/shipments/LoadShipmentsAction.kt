/*
 * Wraps model.loadShipments as a no-argument function that returns its Job.
 */
package feature.consumer.shipments

import kotlinx.coroutines.Job

internal class LoadShipmentsAction(private val model: ConsumerShipmentsFlacFragmentModel) :
    () -> Job {
  override fun invoke(): Job {
    return model.loadShipments()
  }
}
