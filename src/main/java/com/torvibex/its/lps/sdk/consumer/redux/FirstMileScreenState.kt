/*
 * Models the screens of a first-mile parcel flow as one sealed hierarchy of states. Screens
 * without data are singleton objects, while screens carrying a shipment number, compartment sizes,
 * an email or a finish choice are data classes compared by value. Extra interfaces group states by
 * shared data, so code can read a shipment number or compartment list by type rather than per
 * state.
 */
package com.torvibex.its.lps.sdk.consumer.redux

import app.process.model.ParcelSize2

/**
 * Being sealed, every implementation must sit in this package and module, so a when over
 * FirstMileScreenState can be exhaustive without an else branch.
 */
sealed interface FirstMileScreenState : ScreenState {

    // ============= Entrance =============

    object RequestingCameraPermissionScreen : FirstMileScreenState,
        GeneralShipmentIdentifierEnteredScreen.ShipmentIdentifierEnteredScanned

    // ============= Label-Free Entrance =============

    object EnsureParcelIsLabeled : FirstMileScreenState

    // ============= ShipmentIdentifier entering screens ====================================

    object WaitingForShipmentIdentifierScannedScreen : FirstMileScreenState,
        GeneralShipmentIdentifierEnteredScreen.ShipmentIdentifierEnteredScanned

    object ShipmentIdentifierScannedAndValidatingShipmentIdentifierScreen : FirstMileScreenState,
        GeneralShipmentIdentifierEnteredScreen.ShipmentIdentifierEnteredScanned

    object ShipmentIdentifierScannedButInvalidScreen : FirstMileScreenState,
        GeneralShipmentIdentifierEnteredScreen.ShipmentIdentifierEnteredScanned

    /**
     * The number is nullable and defaults to null, so the screen can be built before anything is
     * typed; it implements ShipmentNumberAware, not FirstMileShipmentNumberAware, so checks for
     * the latter do not match it.
     */
    data class WaitingForShipmentIdentifierEnteredManuallyScreen(
        override val shipmentNumber: String? = null
    ) : FirstMileScreenState,
        GeneralShipmentIdentifierEnteredScreen.ShipmentIdentifierEnteredManualInput,
        ShipmentNumberAware

    object ShipmentIdentifierEnteredManuallyAndValidatingShipmentIdentifierScreen :
        FirstMileScreenState,
        GeneralShipmentIdentifierEnteredScreen.ShipmentIdentifierEnteredManualInput

    object ShipmentIdentifierEnteredButInvalidScreen : FirstMileScreenState,
        GeneralShipmentIdentifierEnteredScreen.ShipmentIdentifierEnteredManualInput

    // ============= Compartments related screens ===========================================

    interface FirstMileShipmentNumberAware : FirstMileScreenState {
        val shipmentNumber: String
    }

    /**
     * Extends FirstMileShipmentNumberAware, so each compartment-based screen also carries a
     * non-null shipment number.
     */
    interface FirstMileCompartmentsBasedScreen : FirstMileShipmentNumberAware {
        val availableCompartments: List<ParcelSize2>
    }

    data class LoadingFreeCompartmentsSuccessAndWaitingForCompartmentSelectedScreen(
        override val shipmentNumber: String,
        override val availableCompartments: List<ParcelSize2>
    ) : FirstMileCompartmentsBasedScreen, FirstMileShipmentNumberAware

    /**
     * openingCompartment is a separate field; nothing here requires it to be one of
     * availableCompartments.
     */
    data class CompartmentSelectedAndCompartmentOpeningScreen(
        override val shipmentNumber: String,
        override val availableCompartments: List<ParcelSize2>,
        val openingCompartment: ParcelSize2
    ) : FirstMileCompartmentsBasedScreen, FirstMileShipmentNumberAware

    /**
     * Drops availableCompartments, so this state matches FirstMileShipmentNumberAware but no
     * longer FirstMileCompartmentsBasedScreen.
     */
    data class CompartmentOpenedAndWaitingForCompartmentClosedScreen(
        override val shipmentNumber: String,
        val openCompartment: ParcelSize2
    ) : FirstMileShipmentNumberAware

    /**
     * waiting defaults to false, so passing only a shipment number builds the not-waiting form.
     */
    data class CompartmentClosedAndWaitingForFirstMileConfirmationScreen(
        override val shipmentNumber: String,
        val waiting: Boolean = false
    ) : FirstMileShipmentNumberAware

    data class ChangeCompartmentWaitingForCompartmentClosedScreen(
        override val shipmentNumber: String
    ) : FirstMileShipmentNumberAware

    /**
     * Unlike the change-compartment screen above, this object holds no shipment number and does
     * not match FirstMileShipmentNumberAware.
     */
    object FirstMileConfirmationCancelledAndWaitingForCompartmentClosedScreen : FirstMileScreenState

    data class FirstMileConfirmedAndTransferringConfirmationScreen(
        override val shipmentNumber: String
    ) : FirstMileShipmentNumberAware

    /**
     * Also implements the scanned marker, so checks for ShipmentIdentifierEnteredScanned match
     * this state as well as the scanning screens.
     */
    object CompartmentsNotAvailableScreen : FirstMileScreenState,
        GeneralShipmentIdentifierEnteredScreen.ShipmentIdentifierEnteredScanned

    object NoProperCompartmentScreen : FirstMileScreenState

    object LabelFreeNotAvailableScreen : FirstMileScreenState

    object FirstMileConfirmedAndPreparingForThankYouScreen : FirstMileScreenState

    // ============= Final Screens ==========================================================

    data class ShipmentIdentifierLabelFreeBoxFreeScreen(
        override val shipmentNumber: String
    ) : FirstMileScreenState, FirstMileShipmentNumberAware

    object FirstMileThankYouScreen : FirstMileScreenState

    enum class FinishIntention {
        Normal, SendAnotherShipment
    }

    data class FirstMileThankYouWaitingScreen(
        val finishIntention: FinishIntention,
    ) : FirstMileScreenState

    /**
     * email may be null; nothing here ties requestReceipt to an email being present.
     */
    data class FirstMileThankYouAskingForReceiptScreen(
        val email: String?,
        val requestReceipt: Boolean
    ) : FirstMileScreenState

    data class FirstMileThankYouAskingForReceiptWaitingScreen(
        val email: String?,
        val finishIntention: FinishIntention
    ) : FirstMileScreenState

    data class WaitingForRecipientEnteredScreen(
        val email: String?
    ) : FirstMileScreenState

    // ----------------- Close/Open issues -----------------

    object CompartmentOpenedFailedScreen : FirstMileScreenState

    /**
     * Both failure screens are data-free objects, so no detail about the failed open or close is
     * kept in the state.
     */
    object CompartmentClosedFailedScreen : FirstMileScreenState
}
