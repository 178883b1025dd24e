/*
 * Sets the opened flag first, then asks the locker access to pick up the parcel using the model's
 * notify code.
 */
package feature.consumer.notifiedshipment

class OpenCompartmentPickup(private val model: ConsumerNotifiedShipmentViewModel) {
    suspend operator fun invoke() = model.run {
        update(SetOpenedUpdate)
        lockerAccess.pickupParcel(notifyCode())
    }
}
