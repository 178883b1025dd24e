/*
 * Backs the single-shipment sheet by translating state-manager screen states into view data and
 * clicks into state-manager calls. The shipment is read from the screen state at construction.
 * Between onStart and onStop, reduce receives state changes. Entering the compartment-opening
 * screen replaces the shipment and emits data with compartmentOpening true. Open uses the
 * shipment's globalParcelId, and close depends on whether the opening screen is current.
 */
package com.torvibex.its.lps.sdk.consumer.ui.use_case.lastmile.shipment_single

import com.torvibex.its.lps.sdk.consumer.redux.ConsumerReduxState
import com.torvibex.its.lps.sdk.consumer.redux.ConsumerStateManager
import com.torvibex.its.lps.sdk.consumer.redux.LastMileScreenState
import com.torvibex.its.lps.sdk.consumer.redux.LastMileSingleShipmentBasedScreen
import com.torvibex.its.lps.sdk.consumer.redux.actions.ConfirmAbortAction
import com.torvibex.its.lps.sdk.consumer.ui.common.BaseViewModel
import com.torvibex.its.lps.sdk.consumer.ui.common.LifecycleAware
import com.torvibex.its.lps.sdk.consumer.ui.common.ViewAction
import androidx.lifecycle.MutableLiveData
import app.process.model.Shipment

class ConsumerSingleShipmentViewModel(
    stateManager: ConsumerStateManager
) : BaseViewModel(stateManager), ConsumerSingleShipmentViewModelInput,
    ConsumerSingleShipmentViewModelOutput, LifecycleAware {

    /**
     * The cast throws if the view model is built while the screen state is not a
     * LastMileSingleShipmentBasedScreen.
     */
    private var shipment: Shipment =
        (stateManager.state.screenState as LastMileSingleShipmentBasedScreen).shipment
    /**
     * One stored reference is used for both registering and removing the listener.
     */
    private val stateListener = ::reduce

    override val viewData = MutableLiveData(prepareUiData())
    override val actionViewState = MutableLiveData<ViewAction>(ViewAction.None)

    private fun prepareUiData(
        compartmentOpening: Boolean = false
    ) = SingleShipmentViewData(
        shipmentNumber = shipment.number,
        compartmentOpening = compartmentOpening
    )

    /**
     * The listener is only registered while started, so state changes during onStop are not
     * reflected until a later change arrives.
     */
    override fun onStart() {
        stateManager.registerStateListener(stateListener)
    }

    override fun onStop() {
        stateManager.removeStateListener(stateListener)
    }

    internal fun reduce(state: ConsumerReduxState) {
        // Other screen states are ignored, so nothing here ever sets compartmentOpening back to
        // false.
        if (state.screenState is LastMileScreenState.SingleShipmentCompartmentOpeningScreen) {
            logger.info("Consumer state changed: ${state.screenState}.")
            shipment = (state.screenState as LastMileScreenState.SingleShipmentCompartmentOpeningScreen).shipment
            // LiveData.setValue must run on the main thread, so reduce has to be called from it.
            viewData.setValue(prepareUiData(true))
        }
    }

    /**
     * During compartment opening, close asks for abort confirmation. Otherwise it aborts directly.
     */
    override fun onCloseClicked() {
        if (stateManager.state.screenState is LastMileScreenState.SingleShipmentCompartmentOpeningScreen) {
            stateManager.dispatch(ConfirmAbortAction)
        } else {
            stateManager.abort()
        }
    }

    override fun onOpenCompartmentClicked() {
        stateManager.openCompartment(shipment.globalParcelId)
    }

    /**
     * Both properties return this same instance, narrowed to the input or output interface.
     */
    val input: ConsumerSingleShipmentViewModelInput
        get() = this
    val output: ConsumerSingleShipmentViewModelOutput
        get() = this
}
