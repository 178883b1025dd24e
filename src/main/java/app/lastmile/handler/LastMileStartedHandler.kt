/*
 * Loads the parcels in the connected locker and publishes them as the last-mile shipment list.
 * runWith may first re-publish a known list marked as loading, then asks the locker service for
 * the connected locker's UUID and fetches that locker's parcels on the IO dispatcher.
 * handleLockerParcelsResponse turns each parcel into a Shipment and dispatches the list with
 * isLoading false. A missing locker, an UnknownSuccess and an exception each end in an empty list.
 * The BadRequest, UnknownFailure and FailureResult branches dispatch nothing.
 */
package app.lastmile.handler

import app.api.response.LpsParcel
import app.api.response.LpsParcelsResult
import app.api.response.ParcelType
import app.lps.util.LpsLockerUtils
import app.process.model.Shipment
import app.process.model.ShipmentType
import com.torvibex.welrario.lps.apiclient.clients.ConsumerLastMileApiClient
import com.torvibex.welrario.lps.sdk.consumer.LpsLockerService
import com.torvibex.welrario.lps.sdk.consumer.actions.LastMileAction
import com.torvibex.welrario.lps.sdk.consumer.actions.ProcessAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers as e0_2
import me.tatarka.redux.Dispatcher as a_2
import org.slf4j.LoggerFactory
import java.util.UUID

class LastMileStartedHandler(
    private val lockerService: LpsLockerService,
    private val apiClient: ConsumerLastMileApiClient
) {
    private val logger by lazy { LoggerFactory.getLogger(javaClass) }

    /**
     * Dispatches one finished, non-loading list built from the given parcels; runWith passes an
     * empty list for the no-locker and UnknownSuccess cases.
     */
    private fun handleLockerParcelsResponse(
        coroutineScope: CoroutineScope,
        dispatcher: a_2<ProcessAction, ProcessAction>,
        parcels: List<LpsParcel>
    ) {
        logger.debug("handleLockerParcelsResponse: got #=${parcels.size} parcels")
        val shipments = parcels
            .map {
                // A fresh random id is made on every call, so the same parcel gets a new Shipment
                // id on each refresh, and onAbortFrom in LastMileUseCase matches shipments by
                // globalParcelId instead. A null globalParcelId throws here, and inside runWith's
                // coroutine that exception lands in its catch.
                Shipment(
                    id = UUID.randomUUID(),
                    type = if (it.businessCase == ParcelType.EINSCHREIBEN) ShipmentType.LETTER else ShipmentType.PARCEL,
                    globalParcelId = it.globalParcelId!!,
                    number = it.identifier,
                    // sender name only when both first and last name are known
                    title = if (it.sender?.firstName != null && it.sender?.lastName != null) {
                        // Joins the names with one space, so first name A and last name B give the
                        // title "A B".
                        StringBuilder()
                            .append(it.sender?.firstName ?: "")
                            .append(' ')
                            .append(it.sender?.lastName ?: "")
                            .toString()
                    } else {
                        null
                    }
                )
            }.toList()
        LpsLockerUtils.dispatchOnMain(
            dispatcher,
            coroutineScope,
            LastMileAction.UpdateShipmentsListAction(
                shipments = shipments,
                isLoading = false
            )
        )
    }

    /**
     * A non-empty shipments list is first re-published with isLoading true before the fetch; an
     * empty list skips that step. LastMileUseCase passes an empty list from Idle and the current
     * list after a compartment closes.
     */
    fun runWith(
        coroutineScope: CoroutineScope,
        dispatcher: a_2<ProcessAction, ProcessAction>,
        shipments: List<Shipment>
    ) {
        if (shipments.isNotEmpty()) {
            LpsLockerUtils.dispatchOnMain(
                dispatcher,
                coroutineScope,
                LastMileAction.UpdateShipmentsListAction(
                    shipments = shipments,
                    isLoading = true
                )
            )
        }
        // Without a connected locker no request is made, and the else branch publishes an empty,
        // non-loading list at once on the calling thread.
        val systemUUID = lockerService.getConnectedLockerUuid()
        if (systemUUID != null) {
            logger.info("runWith: getting LockerParcels for locker systemUUID=$systemUUID")
            // The request runs on the IO dispatcher in the caller's scope, so
            // handleLockerParcelsResponse is also called from that coroutine.
            coroutineScope.launch(e0_2.IO) {
                try {
                    val lpsParcelsResult = apiClient.getLockerParcels(systemUUID)

                    logger.info("runWith: response=$lpsParcelsResult")
                    when (lpsParcelsResult) {
                        is LpsParcelsResult.Ok -> handleLockerParcelsResponse(
                            coroutineScope,
                            dispatcher,
                            lpsParcelsResult.parcels
                        )
                        is LpsParcelsResult.UnknownSuccess -> handleLockerParcelsResponse(
                            coroutineScope,
                            dispatcher,
                            emptyList()
                        )
                        is LpsParcelsResult.BadRequest -> { }
                        is LpsParcelsResult.UnknownFailure -> { }
                        is LpsParcelsResult.FailureResult -> { }
                    }
                } catch (exception: Exception) {
                    // Any exception from the request or the mapping, such as a null
                    // globalParcelId, ends in an empty, non-loading list.
                    logger.warn("getLockerParcels: ", exception.cause)
                    LpsLockerUtils.dispatchOnMain(
                        dispatcher,
                        coroutineScope,
                        LastMileAction.UpdateShipmentsListAction(
                            shipments = emptyList(),
                            isLoading = false
                        )
                    )
                }
            }
        } else {
            logger.warn("runWith: systemUUID is null!")
            handleLockerParcelsResponse(coroutineScope, dispatcher, emptyList())
        }
    }
}
