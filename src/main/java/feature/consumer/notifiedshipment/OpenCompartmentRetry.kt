/*
 * Retry action that calls openCompartment on the model again when invoked.
 */
package feature.consumer.notifiedshipment

internal class OpenCompartmentRetry(private val model: ConsumerNotifiedShipmentViewModel) :
    () -> Unit {

    override fun invoke() {
        model.openCompartment()
    }
}
