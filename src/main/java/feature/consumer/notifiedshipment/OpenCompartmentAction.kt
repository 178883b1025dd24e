/*
 * Wraps the model's openCompartment call as a no-argument function returning Unit.
 */
package feature.consumer.notifiedshipment

class OpenCompartmentAction(private val model: ConsumerNotifiedShipmentViewModel) : () -> Unit {
    override fun invoke() = model.openCompartment()
}
