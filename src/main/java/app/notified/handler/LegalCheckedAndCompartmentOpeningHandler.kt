/*
 * Opens the compartment for a notified shipment by its fetch code, in a coroutine launched on the
 * given scope, so runWith returns before the locker call finishes. When the locker service reports
 * no connection, the pickup call is skipped and the open failure is dispatched at once. That is
 * the same action the status handler of executeLpsCall dispatches.
 */
package app.notified.handler

import com.torvibex.welrario.lps.sdk.consumer.LpsLockerService
import com.torvibex.welrario.lps.sdk.consumer.actions.NotifiedShipmentAction
import com.torvibex.welrario.lps.sdk.consumer.actions.ProcessAction
import app.lps.util.LpsLockerUtils
import org.slf4j.Logger
import org.slf4j.LoggerFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LegalCheckedAndCompartmentOpeningHandler(
    private val lockerService: LpsLockerService
) {
    /**
     * Created on first use and named after the runtime class.
     */
    private val logger: Logger by lazy { LoggerFactory.getLogger(javaClass) }

    fun runWith(
        coroutineScope: CoroutineScope,
        dispatcher: me.tatarka.redux.Dispatcher<ProcessAction, ProcessAction>,
        fetchCode: String
    ) {
        coroutineScope.launch {
            if (lockerService.isConnected) {
                LpsLockerUtils.executeLpsCall({
                    lockerService.pickupNotified(fetchCode)
                }, { status ->
                    logger.warn("runWith: fetchCode=$fetchCode, $status")
                    dispatcher.dispatch(NotifiedShipmentAction.NotifiedCompartmentOpenFailedAction(fetchCode))
                })
            } else {
                logger.debug("runWith: fetchCode=$fetchCode, not connected to locker!")
                dispatcher.dispatch(NotifiedShipmentAction.NotifiedCompartmentOpenFailedAction(fetchCode))
            }
        }
    }
}
