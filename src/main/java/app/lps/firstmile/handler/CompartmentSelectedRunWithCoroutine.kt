/*
 * Sends a first-mile delivery for one identifier and parcel size through the handler's locker
 * service, as a suspendable object called like a function. The identifier also goes into the
 * warning log, so an error can be traced back to its shipment.
 */
package app.lps.firstmile.handler

import app.lps.util.LpsLockerUtils
import app.process.model.ParcelSize2
import com.torvibex.welrario.lps.sdk.consumer.actions.FirstMileAction
import com.torvibex.welrario.lps.sdk.consumer.actions.ProcessAction
import kotlinx.coroutines.CoroutineScope
import me.tatarka.redux.Dispatcher as a_2

internal class CompartmentSelectedRunWithCoroutine(
    private val handler: CompartmentSelectedHandler,
    private val identifier: String,
    private val compartment: ParcelSize2,
    private val action: a_2<ProcessAction, ProcessAction>,
    private val scope: CoroutineScope
) {
    /**
     * The error lambda logs the identifier with the error and dispatches PauseFirstMileAction
     * rather than a retry, through dispatchOnMain with the stored dispatcher and scope.
     */
    suspend operator fun invoke() {
        LpsLockerUtils.executeLpsCall(
            { handler.lockerService.deliverFirstMile(identifier, compartment) },
            { error ->
                handler.logger.warn("runWith: identifier=$identifier, $error")
                LpsLockerUtils.dispatchOnMain(action, scope, FirstMileAction.PauseFirstMileAction)
            }
        )
    }
}
