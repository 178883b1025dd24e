/*
 * Reads the shipment number from the state manager's current screen state and exposes it, along
 * with a view action, as LiveData for the fragment. OK aborts through the state manager. Back
 * first runs the base handling and then emits Close.
 */
package com.torvibex.its.lps.sdk.consumer.ui.use_case.notifiedshipment.shipment_not_found

import com.torvibex.its.lps.sdk.consumer.redux.ConsumerStateManager
import com.torvibex.its.lps.sdk.consumer.redux.NotifiedShipmentScreenState
import com.torvibex.its.lps.sdk.consumer.ui.common.BaseViewModel
import com.torvibex.its.lps.sdk.consumer.ui.common.ViewAction
import androidx.lifecycle.MutableLiveData

internal class ConsumerShipmentNotFoundViewModel(
    stateManager: ConsumerStateManager
): BaseViewModel(stateManager),
    ConsumerShipmentNotFoundViewModelInput,
    ConsumerShipmentNotFoundViewModelOutput {

    /**
     * prepareUiData runs once at construction, so later screen-state changes are not reflected
     * here.
     */
    override val viewData =
        MutableLiveData<ConsumerShipmentNotFoundViewData>(prepareUiData())

    override val actionViewState = MutableLiveData<ViewAction>(ViewAction.None)

    /**
     * Any screen state other than ShipmentIdentifierValidatedNotFoundScreen yields an empty
     * number.
     */
    private fun getShipmentNumber(): String = when (val state = stateManager.state.screenState) {
        is NotifiedShipmentScreenState.ShipmentIdentifierValidatedNotFoundScreen -> state.shipmentNumber
        else -> ""
    }

    private fun prepareUiData(): ConsumerShipmentNotFoundViewData = ConsumerShipmentNotFoundViewData(
        shipmentNumber = getShipmentNumber()
    )

    override fun onOkClicked() {
        stateManager.abort()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // setValue must run on the main thread.
        actionViewState.setValue(ViewAction.Close)
    }

    /**
     * input and output both return this, narrowing what callers see to one interface each.
     */
    val input: ConsumerShipmentNotFoundViewModelInput
        get() = this

    val output: ConsumerShipmentNotFoundViewModelOutput
        get() = this
}
