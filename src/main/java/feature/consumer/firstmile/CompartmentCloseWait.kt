/*
 * Handles a completed compartment opening: the model's loading flag is cleared first, then the
 * model is asked to wait for the compartment to close.
 */
package feature.consumer.firstmile

import com.torvibex.lps.api.model.LpsCommand
import com.torvibex.lps.locker.TlvCommand

import kotlin.Pair

internal fun logicOpenCompartmentCompleteDisableSpinnerAndWaitForClose(model: ConsumerFirstMileViewModel, pair: Pair<LpsCommand, TlvCommand>) {
    model.update(::copyDataWithLoadingOffAfterCloseCompartment)
    model.waitForCloseCompartment()
}
