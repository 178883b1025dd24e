/*
 * Sets the pending flag, then passes the model's notify code to lockerAccess.checkNotifyCode, so
 * the flag is already on when the check starts.
 */
package feature.consumer.notifiedshipment

import kotlinx.coroutines.CoroutineScope

internal class RequestShipmentCheckNotify(
    private val model: ConsumerNotifiedShipmentViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        model.update(
            updateData = RequestShipmentLoadingUpdate,
        )
        model.lockerAccess.checkNotifyCode(
            notifyCode = model.notifyCode(),
        )
    }
}
