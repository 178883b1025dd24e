/*
 * Models the last-mile flow as sealed states: waiting for a shipment choice, compartment opening,
 * compartment opened, then closed while shipments refresh, plus idle, back, abort and fault
 * states.
 */
package com.torvibex.welrario.lps.sdk.consumer.states

import app.process.model.Shipment
import app.process.reducers.SdkState

sealed interface LastMileState : ProcessState {
    /**
     * This is the starting stage, and every later stage carries the shipments list forward.
     */
    data class WaitingForShipmentSelected(val shipments: List<Shipment>, val isLoading: Boolean) : LastMileState
    data class ShipmentSelectedAndCompartmentOpening(
        val shipments: List<Shipment>,
        val globalParcelId: Long,
    ) : LastMileState

    data class CompartmentOpenedAndWaitingForCompartmentClosed(
        val shipments: List<Shipment>,
        val globalParcelId: Long,
    ) : LastMileState

    data class CompartmentClosedAndWaitingForShipmentsUpdate(
        val shipments: List<Shipment>,
    ) : LastMileState

    object LastMileIdle : LastMileState
    data class GoBackState(val previousState: SdkState) : LastMileState
    data class AbortState(val previousState: SdkState) : LastMileState
    object Idle : LastMileState
    /**
     * Failure2 and the two compartment faults also implement marker interfaces, so other code can
     * group them by error kind.
     */
    object Failure2 : LastMileState, FailureState
    object CompartmentFault : LastMileState, CompartmentErrorState
    object CompartmentFaultRetry : LastMileState, CompartmentErrorState
}
