/*
 * Models the last-mile screens as a closed set of states: multi-shipment screens hold a shipment
 * list, single-shipment screens hold one shipment, and abortable screens also carry a
 * confirm-abort flag.
 */
package com.torvibex.its.lps.sdk.consumer.redux

import app.process.model.Shipment

sealed interface LastMileScreenState : ScreenState {

    /**
     * Shipments defaults to empty, so only isLoading must be given.
     */
    data class WaitingForShipmentSelectedScreen(
        override val shipments: List<Shipment> = emptyList(),
        val isLoading: Boolean
    ) : LastMileMultipleShipmentsBasedScreen

    data class ShipmentCompartmentOpeningScreen(
        override val shipments: List<Shipment> = emptyList(),
        val compartmentOpeningForGlobalParcelId: Long?,
        override var showConfirmAbort: Boolean = false
    ) : AbortableScreenState, LastMileMultipleShipmentsBasedScreen

    data class CompartmentOpenedAndWaitingToCloseScreen(
        override val shipments: List<Shipment> = emptyList(),
        val compartmentOpenForGlobalParcelId: Long?,
        override var showConfirmAbort: Boolean = false
    ) : AbortableScreenState, LastMileMultipleShipmentsBasedScreen

    data class WaitingForSingleShipmentSelectedScreen(override val shipment: Shipment) :
        LastMileSingleShipmentBasedScreen

    data class SingleShipmentCompartmentOpeningScreen(
        override val shipment: Shipment,
        override var showConfirmAbort: Boolean = false,
    ) : AbortableScreenState, LastMileSingleShipmentBasedScreen

    data class SingleShipmentCompartmentOpenedAndWaitingToCloseScreen(
        override val shipment: Shipment,
        override var showConfirmAbort: Boolean = false,
    ) : AbortableScreenState, LastMileSingleShipmentBasedScreen

    /**
     * These failure states carry no data, and as objects each is a single instance.
     */
    object CompartmentOpenedFailedScreen : LastMileScreenState
    object CompartmentClosedFailedScreen : LastMileScreenState
}
