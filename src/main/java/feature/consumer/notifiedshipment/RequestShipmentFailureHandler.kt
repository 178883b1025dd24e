/*
 * Handles a failed notify-code request, and clears the pending flag first in every case. A
 * Retrofit HTTP 406 sends the user to the NoMatch screen without logging. Any other error is
 * logged and emitted as a Failure effect whose retry calls requestShipment again.
 */
package feature.consumer.notifiedshipment

import java.net.HttpURLConnection.HTTP_NOT_ACCEPTABLE
import retrofit2.HttpException
import timber.log.Timber

internal class RequestShipmentFailureHandler(
    private val model: ConsumerNotifiedShipmentViewModel,
) : suspend (Throwable) -> Unit {

    override suspend fun invoke(e: Throwable) {
        model.update(
            updateData = RequestShipmentFailureUpdate,
        )
        // The backend rejects a notify code that matches no shipment
        if (e is HttpException && e.code() == HTTP_NOT_ACCEPTABLE) {
            model.show(screen = ConsumerNotifiedShipmentViewModel.Screen.NoMatch)
        } else {
            Timber.e(e)
            model.emitFlowEffect(
                effect = ConsumerNotifiedShipmentViewModel.Failure(
                    cause = e,
                    retry = RequestShipmentRetry(model),
                ),
            )
        }
    }
}
