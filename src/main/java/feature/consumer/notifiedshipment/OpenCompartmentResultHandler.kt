/*
 * Reacts to the locker's reply to an open-compartment command. An empty failed collection in the
 * Opened result counts as success: pending becomes Triggered and the model waits for the
 * compartment to close. Any failed entry clears the pending flag and logs the pair. It then emits
 * a Failure with an OpenCompartmentFailed cause, a retry and the open-compartment-failed message.
 */
package feature.consumer.notifiedshipment

import com.torvibex.lps.api.model.LpsCommand
import com.torvibex.lps.locker.TlvCommand
import com.sytara.consumer.sdk.R
import timber.log.Timber

internal class OpenCompartmentResultHandler(
    private val model: ConsumerNotifiedShipmentViewModel,
) : suspend (Pair<LpsCommand, TlvCommand.Opened>) -> Unit {

    override suspend fun invoke(pair: Pair<LpsCommand, TlvCommand.Opened>) {
        if (pair.second.failed.isEmpty()) {
            model.update(
                updateData = OpenCompartmentTriggeredUpdate,
            )
            model.waitForCloseCompartment()
        } else {
            model.update(
                updateData = OpenCompartmentClearUpdate,
            )
            Timber.d(OpenCompartmentPairLog(pair)())
            model.emitFlowEffect(
                effect = ConsumerNotifiedShipmentViewModel.Failure(
                    cause = ConsumerNotifiedShipmentViewModel.OpenCompartmentFailed(),
                    retry = OpenCompartmentRetry(model),
                    message = R.string.notified_shipment_confirm_name_signature_open_compartment_failed,
                ),
            )
        }
    }
}
