/*
 * Turns the screen's button taps into state manager calls: OK calls abort, and the locations
 * button dispatches the show-locations action. The class implements both its input and output
 * interfaces, and input and output return this same instance typed as each.
 */
package com.torvibex.its.lps.sdk.consumer.ui.use_case.firstmile.compartments_unavailable

import com.torvibex.its.lps.sdk.consumer.redux.ConsumerStateManager
import com.torvibex.its.lps.sdk.consumer.ui.common.BaseViewModel

internal class ConsumerCompartmentsNotAvailableViewModel(stateManager: ConsumerStateManager) :
    BaseViewModel(stateManager),
    ConsumerCompartmentsNotAvailableViewModelInput,
    ConsumerCompartmentsNotAvailableViewModelOutput {

    override fun onOkClicked() {
        stateManager.abort()
    }

    override fun onShowDhlLocationsClicked() {
        stateManager.dispatchShowDhlLocations()
    }

    val input: ConsumerCompartmentsNotAvailableViewModelInput get() = this
    val output: ConsumerCompartmentsNotAvailableViewModelOutput get() = this
}
