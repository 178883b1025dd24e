/*
 * Backs the confirm-abort dialog. At construction it reads the state manager's current screen
 * state to choose the dialog type, and it exposes that type and a view action as LiveData.
 * Confirming sets the action to Close and then calls abort on the state manager, while cancelling
 * dispatches CancelAbortAction.
 */
package com.torvibex.its.lps.sdk.consumer.ui.use_case.common.confirm_abort

import com.torvibex.its.lps.sdk.consumer.redux.ConsumerStateManager
import com.torvibex.its.lps.sdk.consumer.redux.LastMileScreenState
import com.torvibex.its.lps.sdk.consumer.redux.NotifiedShipmentScreenState
import com.torvibex.its.lps.sdk.consumer.redux.actions.CancelAbortAction
import com.torvibex.its.lps.sdk.consumer.ui.common.ViewAction

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

internal class ConfirmAbortDialogViewModel(private val stateManager: ConsumerStateManager) :
    ViewModel(),
    ConfirmAbortDialogViewModelInput,
    ConfirmAbortDialogViewModelOutput {

    override val viewData = MutableLiveData(prepareUiData())
    override val actionViewState = MutableLiveData<ViewAction>(ViewAction.None)

    /**
     * Reads the screen state only once. The three compartment-opened-and-waiting-to-close screens
     * give IsCompartmentClosed and any other screen gives General, so later state changes do not
     * alter the wording.
     */
    private fun prepareUiData(): ConfirmAbortDialogType {
        val screenState = stateManager.state.screenState
        return if ((screenState is NotifiedShipmentScreenState.CompartmentOpenedAndWaitingToCloseScreen) ||
            (screenState is LastMileScreenState.CompartmentOpenedAndWaitingToCloseScreen) ||
            (screenState is LastMileScreenState.SingleShipmentCompartmentOpenedAndWaitingToCloseScreen)
        ) {
            ConfirmAbortDialogType.IsCompartmentClosed
        } else {
            ConfirmAbortDialogType.General
        }
    }

    override fun onAbortConfirmClicked() {
        actionViewState.value = ViewAction.Close
        stateManager.abort()
    }

    override fun onCancelClicked() {
        stateManager.dispatch(CancelAbortAction)
    }

    val input: ConfirmAbortDialogViewModelInput
        get() = this

    val output: ConfirmAbortDialogViewModelOutput
        get() = this
}
