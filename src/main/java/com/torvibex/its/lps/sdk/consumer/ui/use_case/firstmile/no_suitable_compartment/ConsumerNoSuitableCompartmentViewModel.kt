/*
 * Turns the no-suitable-compartment screen's two clicks into calls on the shared
 * ConsumerStateManager. The class implements both its input and output interfaces.
 */
package com.torvibex.its.lps.sdk.consumer.ui.use_case.firstmile.no_suitable_compartment

import com.torvibex.its.lps.sdk.consumer.redux.ConsumerStateManager
import com.torvibex.its.lps.sdk.consumer.ui.common.BaseViewModel

class ConsumerNoSuitableCompartmentViewModel(stateManager: ConsumerStateManager) :
    BaseViewModel(stateManager),
    ConsumerNoSuitableCompartmentViewModelInput,
    ConsumerNoSuitableCompartmentViewModelOutput {

    override fun onOkClicked() {
        stateManager.abort()
    }

    override fun onShowDhlLocationsClicked() {
        stateManager.dispatchShowDhlLocations()
    }

    /**
     * input and output both return this same instance, narrowed to one interface, so callers see
     * only the methods of that side.
     */
    val input: ConsumerNoSuitableCompartmentViewModelInput
        get() = this

    val output: ConsumerNoSuitableCompartmentViewModelOutput
        get() = this
}
