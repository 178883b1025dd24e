/*
 * Lists the states of the first-mile process as one sealed hierarchy under ProcessState, so a when
 * over FirstMileState can be exhaustive. Stages with no data are singleton objects. Stages that
 * carry data forward are data classes that compare by value; that data includes the shipment
 * number, the offered compartment sizes, the opened compartment or an email. Marker interfaces cut
 * across stages: FailureState and CompartmentErrorState tag error outcomes, while
 * ShipmentNumberAware and FirstMileFinishIntentionAware expose a shipment number or finish
 * intention without matching each concrete class.
 */
package com.torvibex.welrario.lps.sdk.consumer.states

import app.process.model.ParcelSize2 as ParcelSize
import app.process.reducers.SdkState
import app.process.reducers.ShipmentFlow
import com.torvibex.welrario.lps.sdk.consumer.model.EnteredShipmentIdentifier

sealed interface FirstMileState : ProcessState {

    object Idle : FirstMileState

    object Ready : FirstMileState

    object FailedLoading : FailureState, FirstMileState

    /** No free compartment in the locker (the flow's no-free-compartments error path). */
    object CompartmentsNotAvailable : FailureState, FirstMileState

    object FailedCompartment : FailureState, FirstMileState

    object CompartmentErrorOpen : CompartmentErrorState, FirstMileState

    object CompartmentErrorClose : CompartmentErrorState, FirstMileState

    object FailedFirstMile : FailureState, FirstMileState

    object FailedTransfer : FailureState, FirstMileState

    object Started : FirstMileState

    /**
     * The number defaults to null, so this state can be created before any identifier exists.
     */
    data class WaitingForShipmentIdentifierEntered(val shipmentNumber: String? = null) : FirstMileState

    /**
     * shipmentNumber is read from the identifier on each access rather than stored, so data-class
     * equality and copy depend only on enteredShipmentIdentifier.
     */
    data class ShipmentIdentifierEnteredAndLoadingFreeCompartments(val enteredShipmentIdentifier: EnteredShipmentIdentifier) : ShipmentNumberAware, FirstMileState {
        override val shipmentNumber: String
            get() = enteredShipmentIdentifier.identifier
    }

    /**
     * Implements both ShipmentNumberAware and FailureState, so code branching on failures matches
     * this state while its shipment number stays readable.
     */
    data class ShipmentIdentifierValidatedLabelFreeBoxFree(override val shipmentNumber: String) : ShipmentNumberAware, FailureState, FirstMileState

    object FailedShipmentIdentifier : FailureState, FirstMileState

    data class LoadingFreeCompartmentsSuccessAndWaitingForCompartmentSelected(override val shipmentNumber: String, val compartments: List<ParcelSize>) : ShipmentNumberAware, FirstMileState

    /**
     * This class does not implement ShipmentNumberAware, so code reading numbers through that
     * interface will not see it. It keeps the full compartment list alongside the size being
     * opened.
     */
    data class CompartmentSelectedAndCompartmentOpening(
        val shipmentNumber: String,
        val compartments: List<ParcelSize>,
        val openingCompartment: ParcelSize,
    ) : FirstMileState

    data class CompartmentOpenedAndWaitingForCompartmentClosed(override val shipmentNumber: String, val openCompartment: ParcelSize) : ShipmentNumberAware, FirstMileState

    data class CompartmentClosedAndWaitingForFirstMileConfirmation(override val shipmentNumber: String, val openCompartment: ParcelSize) : ShipmentNumberAware, FirstMileState

    data class ChangeCompartmentWaitingForDeliverCancelled(override val shipmentNumber: String) : ShipmentNumberAware, FirstMileState

    data class ChangeCompartmentWaitingForCompartmentClosed(override val shipmentNumber: String) : ShipmentNumberAware, FirstMileState

    data class ChangeCompartmentCompartmentClosed(override val shipmentNumber: String) : ShipmentNumberAware, FirstMileState

    object Cancelled : FirstMileState

    object Paused : FirstMileState

    object Finishing : FirstMileState

    data class FirstMileConfirmedAndTransferringConfirmation(override val shipmentNumber: String, val openCompartment: ParcelSize) : ShipmentNumberAware, FirstMileState

    data class FirstMileDeliveryConfirmed(override val shipmentNumber: String) : ShipmentNumberAware, FirstMileState

    object Completed : FirstMileState

    data class FirstMileThankYou(val email: String) : FirstMileState

    data class FirstMileThankYouWaitingForReceiptRequested(
        val email: String,
        override val finishIntention: ShipmentFlow,
    ) : FirstMileFinishIntentionAware, FirstMileState

    data class FirstMileThankYouAskingForReceipt(
        val email: String?,
        val requestReceipt: Boolean,
    ) : FirstMileState

    /**
     * email defaults to null, so the state can start with no address entered.
     */
    data class FirstMileThankYouAskingForReceiptWaitingForEmailEntered(val email: String? = null) : FirstMileState

    data class FirstMileThankYouAskingForReceiptWaitingForReceiptRequested(
        val email: String?,
        val requestReceipt: Boolean,
        override val finishIntention: ShipmentFlow,
    ) : FirstMileFinishIntentionAware, FirstMileState

    data class FirstMileThankYouCheckRestart(override val finishIntention: ShipmentFlow) : FirstMileFinishIntentionAware, FirstMileState

    /**
     * Holds the SdkState that was current when going back, so it stays available while this state
     * is active.
     */
    data class GoBackState(val previousState: SdkState) : FirstMileState

    /**
     * Same shape as GoBackState, keeping the SdkState the abort came from.
     */
    data class AbortState(val previousState: SdkState) : FirstMileState
}
