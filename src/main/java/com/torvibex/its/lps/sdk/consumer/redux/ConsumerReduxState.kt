/*
 * Current screen, Empty by default, plus a mutable, nullable shipment-identifier screen.
 */
package com.torvibex.its.lps.sdk.consumer.redux

data class ConsumerReduxState(
    val screenState: ScreenState = GeneralScreenState.Empty,
    var currentGeneralShipmentIdentifierEnteredScreen: GeneralShipmentIdentifierEnteredScreen? = null
)
