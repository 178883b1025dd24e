/*
 * Checks an entered shipment identifier against the API for the locker that is currently
 * connected, then dispatches whether it was validated. run needs a connected locker UUID. If there
 * is none, if the API call throws, or if it returns any response other than NoContent or
 * SuccessBase, run dispatches ShipmentIdentifierNotFoundAction for the same identifier.
 */
package app.notified.handler

import com.torvibex.welrario.lps.sdk.consumer.actions.NotifiedShipmentAction
import com.torvibex.welrario.lps.sdk.consumer.actions.ProcessAction

import app.api.response.StatusApiResponse

import me.tatarka.redux.Dispatcher as a_2

class CheckFetchCodeCoroutine(
    private val useCase: ShipmentIdentifierEnteredHandler,
    private val dispatcher: a_2<ProcessAction, ProcessAction>,
    private val shipmentIdentifier: String
) {
    suspend fun run() {
        val systemUUID = useCase.lockerService.getConnectedLockerUuid()
        if (systemUUID == null) {
            useCase.logger.warn("runWith: systemUUID NULL!")
            // Here the action is dispatched directly rather than through dispatchOnMain, so it
            // runs in the caller's coroutine context.
            dispatcher.dispatch(NotifiedShipmentAction.ShipmentIdentifierNotFoundAction(shipmentIdentifier))
            return
        }
        try {
            val result = useCase.apiClient.checkFetchCode(systemUUID, shipmentIdentifier)
            useCase.logger.debug("runWith: result=$result")
            // Only these two responses mean the identifier was accepted
            when (result) {
                is StatusApiResponse.NoContent,
                is StatusApiResponse.SuccessBase ->
                    dispatcher.dispatch(NotifiedShipmentAction.ShipmentIdentifierValidatedAction(shipmentIdentifier))

                else ->
                    dispatcher.dispatch(NotifiedShipmentAction.ShipmentIdentifierNotFoundAction(shipmentIdentifier))
            }
        } catch (ex: Exception) {
            // The exception's cause is logged rather than the exception itself, and the failure is
            // reported the same way as an unknown identifier.
            useCase.logger.warn("checkFetchCode: ", ex.cause)
            dispatcher.dispatch(NotifiedShipmentAction.ShipmentIdentifierNotFoundAction(shipmentIdentifier))
        }
    }
}
