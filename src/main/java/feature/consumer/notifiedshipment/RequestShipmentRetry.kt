/*
 * Retry action that calls requestShipment on the model again when invoked.
 */
package feature.consumer.notifiedshipment

internal class RequestShipmentRetry(private val model: ConsumerNotifiedShipmentViewModel) :
    () -> Unit {

    override fun invoke() {
        model.requestShipment()
    }
}
