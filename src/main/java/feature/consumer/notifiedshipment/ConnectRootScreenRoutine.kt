/*
 * Applies the model's rootScreenAfterConnect as the root screen, which also clears the opened
 * flag.
 */
package feature.consumer.notifiedshipment

class ConnectRootScreenRoutine(private val model: ConsumerNotifiedShipmentViewModel) {
    suspend operator fun invoke() {
        model.update(block = SetRootScreenUpdate(model.rootScreenAfterConnect))
    }
}
