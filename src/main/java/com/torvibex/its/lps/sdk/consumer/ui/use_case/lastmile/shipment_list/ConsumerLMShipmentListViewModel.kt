/*
 * Turns consumer redux state into view data for the last-mile shipment list, and forwards back
 * presses and open-compartment taps to the state manager. While started, reduce receives each
 * state change. It maps the three handled screen states to a view state through prepareUiData and
 * publishes the result on viewData; any other state leaves the last value in place. prepareUiData
 * rebuilds the rows from the state manager's current shipments each time, so the screen state must
 * then be a multiple-shipment screen. onStart and onStop pair up to attach and detach the
 * listener.
 */
package com.torvibex.its.lps.sdk.consumer.ui.use_case.lastmile.shipment_list

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.MutableLiveData
import app.process.model.Shipment
import com.torvibex.its.lps.sdk.consumer.redux.ConsumerReduxState
import com.torvibex.its.lps.sdk.consumer.redux.ConsumerStateManager
import com.torvibex.its.lps.sdk.consumer.redux.LastMileMultipleShipmentsBasedScreen
import com.torvibex.its.lps.sdk.consumer.redux.LastMileScreenState
import com.torvibex.its.lps.sdk.consumer.redux.actions.ConfirmAbortAction
import com.torvibex.its.lps.sdk.consumer.ui.common.BaseViewModel
import com.torvibex.its.lps.sdk.consumer.ui.common.LifecycleAware

class ConsumerLMShipmentListViewModel(
    stateManager: ConsumerStateManager
) : BaseViewModel(stateManager),
    ConsumerLMShipmentListViewModelInput,
    ConsumerLMShipmentListViewModelOutput,
    LifecycleAware {
    /**
     * Held once so that onStart and onStop hand the same listener object to register and remove.
     */
    private val stateListener: (ConsumerReduxState) -> Unit = ::reduce
    /**
     * Built at construction, so observers get the current rows with the Idle state before any
     * state change arrives.
     */
    override val viewData: MutableLiveData<ConsumerLMShipmentViewData> =
        MutableLiveData(prepareUiData())

    private val shipments: List<Shipment>
        get() {
            // Read fresh from the state manager on every access; if the screen state is not a
            // LastMileMultipleShipmentsBasedScreen, the cast throws ClassCastException.
            return (stateManager.state.screenState as LastMileMultipleShipmentsBasedScreen).shipments
        }

    /**
     * Maps each shipment to a row. A row shows waiting only if its globalParcelId equals
     * compartmentOpeningForGlobalParcelId and viewState is Waiting: id 42 with Waiting marks only
     * the row for parcel 42, and a null id marks none.
     */
    private fun prepareUiData(
        compartmentOpeningForGlobalParcelId: Long? = null,
        viewState: ConsumerLMShipmentViewState = ConsumerLMShipmentViewState.Idle
    ) =
        ConsumerLMShipmentViewData(
            shipments.map {
                ConsumerLMShipmentListViewData(
                    it.id,
                    it.type,
                    it.globalParcelId,
                    it.number,
                    it.title,
                    // Only the shipment whose compartment is being opened shows the waiting indicator
                    compartmentOpeningForGlobalParcelId?.let { cgpi ->
                        cgpi == it.globalParcelId && viewState == ConsumerLMShipmentViewState.Waiting
                    } ?: false,
                )
            },
            viewState
        )

    @VisibleForTesting
    internal fun reduce(state: ConsumerReduxState) {
        logger.info("Consumer state changed: ${state.screenState}.")


        // Only the three screens below produce new data. Just the compartment-opening screen
        // passes a parcel id, so under Idle, Loading or Disabled no row waits.
        val data = when (state.screenState) {
            is LastMileScreenState.WaitingForShipmentSelectedScreen -> {
                prepareUiData(
                    viewState = when ((state.screenState as LastMileScreenState.WaitingForShipmentSelectedScreen).isLoading) {
                        true -> ConsumerLMShipmentViewState.Loading
                        false -> ConsumerLMShipmentViewState.Idle
                    }
                )
            }

            is LastMileScreenState.ShipmentCompartmentOpeningScreen -> prepareUiData(
                compartmentOpeningForGlobalParcelId =
                (state.screenState as LastMileScreenState.ShipmentCompartmentOpeningScreen).compartmentOpeningForGlobalParcelId,
                viewState = ConsumerLMShipmentViewState.Waiting
            )

            is LastMileScreenState.CompartmentOpenedAndWaitingToCloseScreen -> prepareUiData(
                viewState = ConsumerLMShipmentViewState.Disabled
            )

            else -> null
        }

        // A null result keeps the previous snapshot; LiveData.setValue must be called on the main
        // thread.
        data?.let {
            viewData.value = it
        }
    }

    override fun onBackPressed() {
        // During compartment opening, back dispatches ConfirmAbortAction instead of calling abort
        // directly.
        when (stateManager.state.screenState) {
            is LastMileScreenState.ShipmentCompartmentOpeningScreen ->
                stateManager.dispatch(ConfirmAbortAction)
            else -> stateManager.abort()
        }
    }

    override fun onOpenCompartmentClicked(globalParcelId: Long) {
        stateManager.openCompartment(globalParcelId)
    }

    /**
     * State changes reach reduce only between onStart and onStop.
     */
    override fun onStart() {
        stateManager.registerStateListener(stateListener)
    }

    override fun onStop() {
        stateManager.removeStateListener(stateListener)
    }

    /**
     * Same instance, narrowed to the input or output interface for callers.
     */
    val input: ConsumerLMShipmentListViewModelInput
        get() = this

    val output: ConsumerLMShipmentListViewModelOutput
        get() = this
}
