/*
 * Decides once, from the shared ConsumerStateManager's current screen state, which flow the dialog
 * belongs to, and exposes it with a close action as LiveData. The dialog uses it only through the
 * input and output views of the same object. onOkClicked aborts through the state manager, then
 * tells the view to close.
 */
package com.torvibex.its.lps.sdk.consumer.ui.use_case.error.compartment_blocked

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torvibex.its.lps.sdk.consumer.redux.ConsumerStateManager
import com.torvibex.its.lps.sdk.consumer.redux.FirstMileScreenState
import com.torvibex.its.lps.sdk.consumer.redux.LastMileScreenState
import com.torvibex.its.lps.sdk.consumer.redux.NotifiedShipmentScreenState
import com.torvibex.its.lps.sdk.consumer.ui.common.ViewAction

internal class CompartmentOpenBlockedViewModel(
    private val stateManager: ConsumerStateManager,
) : ViewModel(),
    CompartmentOpenBlockedViewModelInput,
    CompartmentOpenBlockedViewModelOutput {

    val input: CompartmentOpenBlockedViewModelInput
        get() = this

    val output: CompartmentOpenBlockedViewModelOutput
        get() = this

    /**
     * setupViewData runs during property initialisation, after the constructor has set
     * stateManager. The process therefore reflects the screen state at creation and is never
     * recomputed.
     */
    override val viewData: MutableLiveData<CompartmentOpenBlockedProcess> = MutableLiveData(setupViewData())
    override val actionViewState: MutableLiveData<ViewAction> = MutableLiveData(ViewAction.None)

    private fun setupViewData(): CompartmentOpenBlockedProcess =
        when (stateManager.state.screenState) {
            is FirstMileScreenState -> CompartmentOpenBlockedProcess.FirstMile
            is LastMileScreenState -> CompartmentOpenBlockedProcess.LastMile
            is NotifiedShipmentScreenState -> CompartmentOpenBlockedProcess.NotifiedShipment
            else -> CompartmentOpenBlockedProcess.Default
        }

    /**
     * The abort happens before Close is posted, so the state manager is aborted before the dialog
     * dismisses. Setting value must happen on the main thread.
     */
    override fun onOkClicked() {
        stateManager.abort()
        actionViewState.value = ViewAction.Close
    }
}
