/*
 * Models the notified-shipment screens as a sealed hierarchy. Scanning and manual-entry steps also
 * carry the general identifier-entered markers. States from validation onward implement
 * NotifiedShipmentNumberAware, so they hold a non-null shipment number, and the compartment-open
 * state is also abortable.
 */
package com.torvibex.its.lps.sdk.consumer.redux

sealed interface NotifiedShipmentScreenState : ScreenState {

    object RequestingCameraPermissionScreen : NotifiedShipmentScreenState, GeneralShipmentIdentifierEnteredScreen.ShipmentIdentifierEnteredScanned
    object WaitingForShipmentIdentifierScannedScreen : NotifiedShipmentScreenState, GeneralShipmentIdentifierEnteredScreen.ShipmentIdentifierEnteredScanned
    object ShipmentIdentifierScannedAndValidatingShipmentIdentifierScreen :
        NotifiedShipmentScreenState, GeneralShipmentIdentifierEnteredScreen.ShipmentIdentifierEnteredScanned

    /**
     * Unlike the later states, the number here is nullable and defaults to null, matching
     * ShipmentNumberAware.
     */
    data class WaitingForShipmentIdentifierEnteredManuallyScreen(
        override val shipmentNumber: String? = null
    ) : NotifiedShipmentScreenState, GeneralShipmentIdentifierEnteredScreen.ShipmentIdentifierEnteredManualInput, ShipmentNumberAware

    object ShipmentIdentifierEnteredManuallyAndValidatingShipmentIdentifierScreen :
        NotifiedShipmentScreenState, GeneralShipmentIdentifierEnteredScreen.ShipmentIdentifierEnteredManualInput

    /**
     * Non-null counterpart of ShipmentNumberAware, tied to this hierarchy because it extends
     * NotifiedShipmentScreenState.
     */
    interface NotifiedShipmentNumberAware : NotifiedShipmentScreenState {
        val shipmentNumber: String
    }

    data class ShipmentIdentifierValidatedNotFoundScreen(override val shipmentNumber: String) : NotifiedShipmentNumberAware

    data class ShipmentIdentifierValidatedAndWaitingForLegalCheckedScreen(
        override val shipmentNumber: String
    ) : NotifiedShipmentNumberAware

    data class LegalCheckedAndCompartmentOpeningScreen(
        override val shipmentNumber: String
    ) : NotifiedShipmentNumberAware

    /**
     * showConfirmAbort is a var in a data class, so changing it changes this instance's equality
     * and hash code.
     */
    data class CompartmentOpenedAndWaitingToCloseScreen(
        override val shipmentNumber: String,
        override var showConfirmAbort: Boolean = false
    ) : NotifiedShipmentNumberAware, AbortableScreenState
    object CompartmentOpenedFailedScreen: NotifiedShipmentScreenState
    object CompartmentClosedFailedScreen: NotifiedShipmentScreenState
}
