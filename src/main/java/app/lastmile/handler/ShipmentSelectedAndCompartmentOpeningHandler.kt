/*
 * Starts opening the compartment for a selected last-mile shipment, or reports failure right away
 * when no locker is connected. The result comes back later as locker events, which
 * LastMileUseCase.onLockerEvent handles.
 */
package app.lastmile.handler

import com.torvibex.welrario.lps.sdk.consumer.LpsLockerService
import com.torvibex.welrario.lps.sdk.consumer.actions.LastMileAction
import com.torvibex.welrario.lps.sdk.consumer.actions.ProcessAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import me.tatarka.redux.Dispatcher as a_2
import org.slf4j.LoggerFactory

class ShipmentSelectedAndCompartmentOpeningHandler(val lockerService: LpsLockerService) {
    val logger by lazy { LoggerFactory.getLogger(javaClass) }

    fun runWith(
        coroutineScope: CoroutineScope,
        dispatcher: a_2<ProcessAction, ProcessAction>,
        globalParcelId: Long
    ) {
        // When not connected, the failure action goes straight to dispatcher.dispatch on the
        // caller's thread rather than through LpsLockerUtils.dispatchOnMain.
        if (lockerService.isConnected) {
            // Launched without a dispatcher, so the call runs in the context of the caller's
            // scope.
            coroutineScope.launch {
                lockerService.pickupLastMile(globalParcelId)
            }
        } else {
            logger.debug("runWith: globalParcelId=$globalParcelId, not connected to locker!")
            dispatcher.dispatch(
                LastMileAction.LastMileCompartmentOpenFailedAction(
                    globalParcelId = globalParcelId
                )
            )
        }
    }
}
