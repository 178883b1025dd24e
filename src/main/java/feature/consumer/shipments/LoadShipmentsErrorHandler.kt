/*
 * Turns a shipment-loading failure into state and exactly one effect. A 403 NotAuthorized sends
 * the user back to login, and any other error is shown.
 */
package feature.consumer.shipments

import com.torvibex.lps.api.error.NotAuthorized
import feature.consumer.shipments.ConsumerShipmentsFlacFragmentModel.Effect

internal class LoadShipmentsErrorHandler(private val model: ConsumerShipmentsFlacFragmentModel) {

    suspend fun handle(e: Throwable) {
        // Loading is cleared first, so the spinner stops whichever effect follows.
        model.update(LoadingFlagUpdate)
        if (e is NotAuthorized && e.code() == 403) {
            model.emit(Effect.BackToLogin)
        } else {
            model.emit(Effect.ShowError(e))
        }
    }
}
