/*
 * Base view model for the close-compartment sheet. It exposes itself through input and output
 * views and builds viewData once at construction from the subclass's shipmentNumber. A close
 * request becomes a ConfirmAbortAction dispatched to the shared state manager.
 */
package com.torvibex.its.lps.sdk.consumer.ui.use_case.common.close_compartment

import com.torvibex.its.lps.sdk.consumer.redux.ConsumerStateManager
import com.torvibex.its.lps.sdk.consumer.redux.actions.ConfirmAbortAction
import com.torvibex.its.lps.sdk.consumer.ui.common.BaseViewModel
import com.torvibex.its.lps.sdk.consumer.ui.common.ViewAction

import androidx.lifecycle.MutableLiveData

abstract class CloseCompartmentBaseViewModel(stateManager: ConsumerStateManager) : BaseViewModel(stateManager),
    CloseCompartmentBaseViewModelInput,
    CloseCompartmentBaseViewModelOutput {

    override val viewData = MutableLiveData(prepareUiData())
    /**
     * Starts as None and nothing in this class changes it, so the sheet is dismissed only if a
     * subclass posts Close.
     */
    override val actionViewState = MutableLiveData<ViewAction>(ViewAction.None)

    abstract val shipmentNumber: String
    private fun prepareUiData() = CloseCompartmentBaseViewData(shipmentNumber)

    override fun onCloseClicked() {
        stateManager.dispatch(ConfirmAbortAction)
    }

    val input: CloseCompartmentBaseViewModelInput
        get() = this

    val output: CloseCompartmentBaseViewModelOutput
        get() = this
}
