/*
 * Supplies the shipment number that the shared close-compartment sheet shows, read again from the
 * last-mile screen state every time the property is accessed.
 */
package com.torvibex.its.lps.sdk.consumer.ui.use_case.lastmile.close_compartment

import com.torvibex.its.lps.sdk.consumer.redux.ConsumerStateManager
import com.torvibex.its.lps.sdk.consumer.redux.LastMileScreenState
import com.torvibex.its.lps.sdk.consumer.ui.use_case.common.close_compartment.CloseCompartmentBaseViewModel

class CloseCompartmentViewModel(
    stateManager: ConsumerStateManager
) : CloseCompartmentBaseViewModel(stateManager) {
    override val shipmentNumber: String
        get() {
            val screenState = stateManager.state.screenState

            // Any other screen state gives an empty number instead of failing.
            return when (screenState) {
                is LastMileScreenState.CompartmentOpenedAndWaitingToCloseScreen -> with(screenState) {
                    // first throws NoSuchElementException unless some shipment's globalParcelId
                    // equals compartmentOpenForGlobalParcelId, and if several match, the earliest
                    // in the list wins.
                    shipments.first { it.globalParcelId == compartmentOpenForGlobalParcelId }.number
                }
                is LastMileScreenState.SingleShipmentCompartmentOpenedAndWaitingToCloseScreen -> {
                    with(screenState) {
                        shipment.number
                    }
                }
                else -> ""
            }
        }
}
