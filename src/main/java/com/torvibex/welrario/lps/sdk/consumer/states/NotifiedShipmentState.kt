/*
 * Models the notified-shipment flow as sealed states: entering a shipment identifier, validating
 * it, waiting for the legal check, opening the compartment and waiting for it to close, plus idle,
 * back, abort and fault states.
 */
package com.torvibex.welrario.lps.sdk.consumer.states

import app.process.reducers.SdkState

/**
 * Represents the state of the notified shipment state machine.
 *
 */
sealed interface NotifiedShipmentState : ProcessState {
    /**
     * This is the only stage where shipmentNumber is nullable and defaults to null, so it does not
     * implement ShipmentNumberAware.
     */
    data class WaitingForShipmentIdentifierEntered(val shipmentNumber: String? = null) : NotifiedShipmentState
    data class ShipmentIdentifierEnteredAndValidatingShipmentIdentifier(
        override val shipmentNumber: String,
    ) : NotifiedShipmentState,
        ShipmentNumberAware

    /**
     * The not-found result is both a FailureState and ShipmentNumberAware, so the rejected number
     * stays available.
     */
    data class ShipmentIdentifierValidatedNotFound(
        override val shipmentNumber: String,
    ) : NotifiedShipmentState, FailureState, ShipmentNumberAware

    data class ShipmentIdentifierValidatedSuccessAndWaitingForLegalChecked(
        override val shipmentNumber: String,
    ) : NotifiedShipmentState,
        ShipmentNumberAware

    data class LegalCheckedAndCompartmentOpening(
        override val shipmentNumber: String,
    ) : NotifiedShipmentState,
        ShipmentNumberAware

    data class CompartmentOpenedAndWaitingForCompartmentClosed(
        override val shipmentNumber: String,
    ) : NotifiedShipmentState, ShipmentNumberAware

    object NotifiedIdle : NotifiedShipmentState
    /**
     * GoBackState and AbortState keep the SdkState that the flow left from.
     */
    data class GoBackState(val previousState: SdkState) : NotifiedShipmentState
    data class AbortState(val previousState: SdkState) : NotifiedShipmentState

    object Failure2 : NotifiedShipmentState, FailureState
    object CompartmentFault : NotifiedShipmentState, CompartmentErrorState
    object CompartmentFaultRetry : NotifiedShipmentState, CompartmentErrorState
}
