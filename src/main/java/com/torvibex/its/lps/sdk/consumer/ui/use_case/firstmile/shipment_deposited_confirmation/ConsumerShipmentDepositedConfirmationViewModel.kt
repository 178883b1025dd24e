/*
 * Drives the screen where a consumer confirms a shipment was deposited, reading the shipment
 * number and a waiting flag from the shared ConsumerStateManager state. The view data is built
 * once at construction. After that, reduce refreshes only its screen state, and the state manager
 * calls reduce only while the listener is registered between onStart and onStop. The button
 * handlers pass the user's intent back to the state manager, which then emits the next state.
 */
package com.torvibex.its.lps.sdk.consumer.ui.use_case.firstmile.shipment_deposited_confirmation

import com.torvibex.its.lps.sdk.consumer.redux.ConsumerReduxState
import com.torvibex.its.lps.sdk.consumer.redux.ConsumerStateManager
import com.torvibex.its.lps.sdk.consumer.redux.FirstMileScreenState
import com.torvibex.its.lps.sdk.consumer.ui.common.BaseViewModel
import com.torvibex.its.lps.sdk.consumer.ui.common.LifecycleAware
import androidx.lifecycle.MutableLiveData

class ConsumerShipmentDepositedConfirmationViewModel(stateManager: ConsumerStateManager) :
    BaseViewModel(stateManager),
    ConsumerShipmentDepositedConfirmationViewModelInput,
    ConsumerShipmentDepositedConfirmationViewModelOutput,
    LifecycleAware {

    /**
     * Stored once so onStart and onStop pass the same listener object to register and remove.
     */
    private val stateListener = ::reduce

    val input: ConsumerShipmentDepositedConfirmationViewModelInput get() = this
    val output: ConsumerShipmentDepositedConfirmationViewModelOutput get() = this

    override val viewData: MutableLiveData<ConsumerShipmentDepositedConfirmationViewData> =
        MutableLiveData(prepareViewData())

    private val screenState: ConsumerShipmentDepositedConfirmationScreenState
        get() {
            // Gives Waiting only while the state is
            // FirstMileConfirmedAndTransferringConfirmationScreen; every other state gives
            // Default.
            return if (stateManager.state.screenState is FirstMileScreenState.FirstMileConfirmedAndTransferringConfirmationScreen) {
                ConsumerShipmentDepositedConfirmationScreenState.Waiting
            } else {
                ConsumerShipmentDepositedConfirmationScreenState.Default
            }
        }

    private val shipmentNumber: String?
        get() = (stateManager.state.screenState as? FirstMileScreenState.FirstMileShipmentNumberAware)?.shipmentNumber

    private fun prepareViewData(): ConsumerShipmentDepositedConfirmationViewData = ConsumerShipmentDepositedConfirmationViewData(
        shipmentNumber = shipmentNumber.orEmpty(),
        screenState = screenState
    )

    fun reduce(state: ConsumerReduxState) {

        logger.info("Consumer state changed: ${state.screenState}.")

        if (viewData.value == null) return

        // Re-reads the state manager rather than using the passed state, and keeps the shipment
        // number from the first build.
        viewData.setValue(viewData.value!!.copy(screenState = screenState))
    }

    override fun onAbortClicked() {
        stateManager.abort()
    }

    override fun onConfirmationClicked() {
        stateManager.firstMileDispatchShipmentDepositedAndCompartmentClosed(
            shipmentNumber = shipmentNumber!!
        )
    }

    override fun onStart() {
        stateManager.registerStateListener(stateListener)
    }

    override fun onStop() {
        stateManager.removeStateListener(stateListener)
    }
}
