/*
 * Starts an anonymous connection through the model's locker access and suspends until that call
 * returns.
 */
package feature.consumer.notifiedshipment

class ConnectLockerAccessRoutine(private val model: ConsumerNotifiedShipmentViewModel) {
    suspend operator fun invoke() {
        model.lockerAccess.connectAnonymous()
    }
}
