/*
 * Maps the shared ConsumerStateManager's screen state, read once at construction, to a flow, and
 * publishes it with a close action as LiveData. The dialog reaches it only through its input and
 * output views, which are the object itself. An OK press aborts through the state manager and then
 * asks the view to close.
 */
package com.torvibex.its.lps.sdk.consumer.ui.use_case.error.compartment_open_failed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torvibex.its.lps.sdk.consumer.redux.ConsumerStateManager
import com.torvibex.its.lps.sdk.consumer.redux.FirstMileScreenState
import com.torvibex.its.lps.sdk.consumer.redux.LastMileScreenState
import com.torvibex.its.lps.sdk.consumer.redux.NotifiedShipmentScreenState
import com.torvibex.its.lps.sdk.consumer.ui.common.ViewAction

internal class CompartmentCloseFailedViewModel(
    private val stateManager: ConsumerStateManager,
) : ViewModel(),
    CompartmentCloseFailedViewModelInput,
    CompartmentCloseFailedViewModelOutput {

    val input: CompartmentCloseFailedViewModelInput
        get() = this

    val output: CompartmentCloseFailedViewModelOutput
        get() = this

    /**
     * This initialiser runs after the constructor has set stateManager. The flow is taken from the
     * screen state at creation time and is never recomputed.
     */
    override val viewData: MutableLiveData<CompartmentCloseFailedProcess> = MutableLiveData(setupViewData())
    override val actionViewState: MutableLiveData<ViewAction> = MutableLiveData(ViewAction.None)

    private fun setupViewData(): CompartmentCloseFailedProcess =
        when (stateManager.state.screenState) {
            is FirstMileScreenState -> CompartmentCloseFailedProcess.FirstMile
            is LastMileScreenState -> CompartmentCloseFailedProcess.LastMile
            is NotifiedShipmentScreenState -> CompartmentCloseFailedProcess.NotifiedShipment
            else -> CompartmentCloseFailedProcess.Default
        }

    /**
     * The abort runs first, then Close is posted, so the dialog dismisses only after the state
     * manager has aborted. Setting value requires the main thread.
     */
    override fun onOkClicked() {
        stateManager.abort()
        actionViewState.value = ViewAction.Close
    }
}
