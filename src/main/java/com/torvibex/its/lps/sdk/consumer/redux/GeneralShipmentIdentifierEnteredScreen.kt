/*
 * Sealed marker hierarchy with two sealed sub-interfaces, ShipmentIdentifierEnteredScanned and
 * ShipmentIdentifierEnteredManualInput, neither declaring members.
 */
package com.torvibex.its.lps.sdk.consumer.redux

sealed interface GeneralShipmentIdentifierEnteredScreen {
    sealed interface ShipmentIdentifierEnteredScanned : GeneralShipmentIdentifierEnteredScreen
    sealed interface ShipmentIdentifierEnteredManualInput : GeneralShipmentIdentifierEnteredScreen
}
