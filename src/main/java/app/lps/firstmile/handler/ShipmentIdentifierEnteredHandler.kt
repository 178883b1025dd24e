/*
 * After a shipment identifier is entered in the first-mile flow, asks the backend for the locker's
 * compartment size states for that shipment and dispatches the next first-mile step. runWith makes
 * the request on the IO dispatcher and maps each result type to one action.
 * dispatchFreeCompartments keeps only the free compartments. It then picks either an error or the
 * compartment-selection step.
 */
package app.lps.firstmile.handler

import app.api.response.CompartmentSizeState2
import app.api.response.LpsCompartmentsResult
import app.lps.util.LpsLockerUtils
import com.torvibex.welrario.lps.apiclient.clients.ConsumerFirstMileApiClient
import com.torvibex.welrario.lps.sdk.consumer.LpsLockerService
import com.torvibex.welrario.lps.sdk.consumer.actions.FirstMileAction
import com.torvibex.welrario.lps.sdk.consumer.actions.ProcessAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers as e0_2
import me.tatarka.redux.Dispatcher as a_2
import org.slf4j.LoggerFactory
import java.util.UUID

class ShipmentIdentifierEnteredHandler(
    val lockerService: LpsLockerService,
    private val apiClient: ConsumerFirstMileApiClient
) {
    val logger by lazy { LoggerFactory.getLogger(javaClass) }

    /**
     * Example: states S free, M not free and L free become two size models [S, L] and give
     * WaitingForCompartmentSelectedAction; if none is free, or the input is empty,
     * ErrorFirstMileAction is dispatched.
     */
    private fun dispatchFreeCompartments(
        coroutineScope: CoroutineScope,
        dispatcher: a_2<ProcessAction, ProcessAction>,
        compartmentSizeStates: List<CompartmentSizeState2>,
        shipmentIdentifier: String
    ) {
        // Only entries whose free is exactly true pass, and the input order is kept.
        val freeCompartmentsSizeList =
            compartmentSizeStates.filter { it.free == true }
                .map { LpsLockerUtils.toCompartmentSizeModel(it.sizeType) }
        LpsLockerUtils.dispatchOnMain(
            dispatcher,
            coroutineScope,
            when (freeCompartmentsSizeList.isEmpty()) {
                true -> FirstMileAction.ErrorFirstMileAction
                false -> FirstMileAction.WaitingForCompartmentSelectedAction(
                    shipmentIdentifier,
                    freeCompartmentsSizeList
                )
            }
        )
    }

    /**
     * Returns at once; the outcome arrives later as one action dispatched from the IO coroutine,
     * by a result branch or by the catch.
     */
    fun runWith(
        coroutineScope: CoroutineScope,
        dispatcher: a_2<ProcessAction, ProcessAction>,
        systemUUID: UUID,
        shipmentIdentifier: String
    ) {
        coroutineScope.launch(e0_2.IO) {
            try {
                val lpsShipmentResult =
                    apiClient.getCompartmentSizeStates(
                        systemUUID,
                        shipmentIdentifier
                    )
                logger.info("runWith: response=$lpsShipmentResult")

                // UnknownSuccess counts as no compartments and so ends in ErrorFirstMileAction.
                // NotFound, Forbidden and UnknownFailure close the flow. NotAcceptable goes back
                // to ReadyForShipmentAction.
                when (lpsShipmentResult) {
                    is LpsCompartmentsResult.Ok ->
                        dispatchFreeCompartments(
                            coroutineScope,
                            dispatcher,
                            lpsShipmentResult.compartments,
                            shipmentIdentifier
                        )
                    is LpsCompartmentsResult.UnknownSuccess ->
                        dispatchFreeCompartments(
                            coroutineScope,
                            dispatcher,
                            emptyList(),
                            shipmentIdentifier
                        )
                    is LpsCompartmentsResult.NotFound, is LpsCompartmentsResult.Forbidden, is LpsCompartmentsResult.UnknownFailure -> {
                        LpsLockerUtils.dispatchOnMain(
                            dispatcher,
                            coroutineScope,
                            FirstMileAction.CloseFirstMileAction
                        )
                    }
                    is LpsCompartmentsResult.NotAcceptable -> {
                        LpsLockerUtils.dispatchOnMain(
                            dispatcher,
                            coroutineScope,
                            FirstMileAction.ReadyForShipmentAction
                        )
                    }
                }
            } catch (exception: Exception) {
                // Any exception from the request closes the first-mile flow, the same as a
                // NotFound or Forbidden result.
                logger.warn("getCompartmentSizeStates: ", exception.cause)
                LpsLockerUtils.dispatchOnMain(
                    dispatcher,
                    coroutineScope,
                    FirstMileAction.CloseFirstMileAction
                )
            }
        }
    }
}
