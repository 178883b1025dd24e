/*
 * Asks the locker service of the last-mile handler to open the compartment for pickup of one
 * parcel, and suspends the caller while that call runs.
 */
package app.lastmile.handler

import com.torvibex.welrario.lps.sdk.consumer.actions.LastMileAction
import com.torvibex.welrario.lps.sdk.consumer.actions.ProcessAction
import app.lps.util.LpsLockerUtils

class ShipmentSelectedRunWith (
    private val lastMileHandler: ShipmentSelectedAndCompartmentOpeningHandler,
    private val globalParcelId: Long,
    private val dispatcher: me.tatarka.redux.Dispatcher<ProcessAction, ProcessAction>
) {
    suspend fun runWith() {
        LpsLockerUtils.executeLpsCall({
            lastMileHandler.lockerService.pickupLastMile(globalParcelId)
        },{status ->
            lastMileHandler.logger.warn("runWith: globalParcelId=$globalParcelId, $status")
            // The status handler logs the status and then reports the compartment opening for this
            // parcel id as failed.
            dispatcher.dispatch(LastMileAction.LastMileCompartmentOpenFailedAction(globalParcelId))
        })
    }
}
