/*
 * Supplies the shipment number that the shared close-compartment view model needs, taken from the
 * consumer state.
 */
package com.torvibex.its.lps.sdk.consumer.ui.use_case.notifiedshipment.close_compartment

import com.torvibex.its.lps.sdk.consumer.redux.ConsumerStateManager
import com.torvibex.its.lps.sdk.consumer.redux.NotifiedShipmentScreenState
import com.torvibex.its.lps.sdk.consumer.redux.ScreenState
import com.torvibex.its.lps.sdk.consumer.ui.use_case.common.close_compartment.CloseCompartmentBaseViewModel

internal class CloseCompartmentNotifiedShipmentViewModel(stateManager: ConsumerStateManager) :
    CloseCompartmentBaseViewModel(stateManager) {

    /**
     * Reads the state again on each access. It yields a number only while the flow waits for the
     * compartment to close, and an empty string for any other screen state.
     */
    override val shipmentNumber: String
        get() = when (val screenState: ScreenState = stateManager.state.screenState) {
            is NotifiedShipmentScreenState.CompartmentOpenedAndWaitingToCloseScreen -> screenState.shipmentNumber
            else -> ""
        }
}
