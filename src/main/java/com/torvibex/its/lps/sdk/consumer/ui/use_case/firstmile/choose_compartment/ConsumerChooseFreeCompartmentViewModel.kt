/*
 * Drives the compartment-choice screen. It builds viewData from the state manager's current screen
 * state, with one item for each ParcelSize2 value, and marks an item available if its size is in
 * the screen's available compartments. A click on an available item marks that item loading,
 * disables every item and dispatches the chosen size. The state listener is registered only
 * between onStart and onStop, and it rebuilds the data when the screen state reports a compartment
 * opening.
 */
package com.torvibex.its.lps.sdk.consumer.ui.use_case.firstmile.choose_compartment

import androidx.lifecycle.MutableLiveData
import app.process.model.ParcelSize2
import com.torvibex.its.lps.sdk.consumer.redux.ConsumerReduxState
import com.torvibex.its.lps.sdk.consumer.redux.ConsumerStateManager
import com.torvibex.its.lps.sdk.consumer.redux.FirstMileScreenState
import com.torvibex.its.lps.sdk.consumer.ui.common.BaseViewModel
import com.torvibex.its.lps.sdk.consumer.ui.common.LifecycleAware

class ConsumerChooseFreeCompartmentViewModel(
    stateManager: ConsumerStateManager
) : BaseViewModel(stateManager),
    ConsumerChooseFreeCompartmentViewModelInput,
    ConsumerChooseFreeCompartmentViewModelOutput,
    LifecycleAware {

    /**
     * Built once at construction from the state at that moment; after that, it changes only
     * through reduce or a click.
     */
    override val viewData = MutableLiveData(prepareUiData())

    val input: ConsumerChooseFreeCompartmentViewModelInput
        get() = this

    val output: ConsumerChooseFreeCompartmentViewModelOutput
        get() = this

    /**
     * Kept in a field so that onStart and onStop register and remove the same function instance.
     */
    private val stateListener: (ConsumerReduxState) -> Unit = ::reduce

    /**
     * Empty when the screen state is not compartment based, which makes every item unavailable.
     */
    private val availableCompartments
        get() = (stateManager.state.screenState as? FirstMileScreenState.FirstMileCompartmentsBasedScreen)
            ?.availableCompartments ?: emptyList()

    private val shipmentNumber
        get() =
            (stateManager.state.screenState as? FirstMileScreenState.FirstMileCompartmentsBasedScreen)?.shipmentNumber.orEmpty()

    /**
     * The keys cover every ParcelSize2 value, so a lookup by any size finds an item. For example,
     * if the list holds one size, only that item is available and all the others are shown
     * disabled.
     */
    private fun prepareUiData() = ConsumerChooseFreeCompartmentViewData(
        shipmentIdentifier = shipmentNumber,
        compartmentMap = ParcelSize2
            .values()
            .map { compartmentType ->
                compartmentType to ConsumerChooseFreeCompartmentViewDataItem(
                    compartmentType = compartmentType,
                    available = compartmentType in availableCompartments,
                )
            }
            .toMap()
    )

    internal fun reduce(state: ConsumerReduxState) {
        logger.info("Consumer state changed: ${state.screenState}.")
        val screenState = state.screenState
        // Only the compartment-opening state changes the view; every other state is logged and
        // ignored.
        when (screenState) {
            is FirstMileScreenState.CompartmentSelectedAndCompartmentOpeningScreen -> {
                updateLoadingFor(
                    compartmentType = screenState.openingCompartment,
                    data = prepareUiData()
                )
            }
            else -> {
                // ignore
            }
        }
    }

    private fun updateLoadingFor(
        data: ConsumerChooseFreeCompartmentViewData = viewData.value!!,
        compartmentType: ParcelSize2
    ) {
        logger.info("updateLoadingFor: compartmentType=$compartmentType")
        // The items come from the shown data, the rest from the given data.
        viewData.value = data.copy(
            compartmentMap = viewData.value!!.compartmentMap.mapValues { (key, value) ->
                value.copy(
                    available = false,
                    loading = key == compartmentType
                )
            },
            loading = true
        )
    }

    override fun onCompartmentClicked(compartmentType: ParcelSize2) {
        // The double !! relies on viewData never being null and on its map holding every size.
        val uiElement = viewData.value!!.compartmentMap[compartmentType]!!
        // After one accepted click every item is unavailable, so repeated clicks return here and
        // dispatch nothing more.
        if (!uiElement.available) {
            return
        }
        updateLoadingFor(compartmentType = compartmentType)
        stateManager.firstMileDispatchSelectedCompartmentType(parcelSize = compartmentType)
    }

    override fun onNoFittingCompartmentsClicked() {
        stateManager.firstMileDispatchNoProperCompartment()
    }

    override fun onShipmentIdentifierClicked() {
        stateManager.back()
    }

    override fun onStart() {
        stateManager.registerStateListener(stateListener)
    }

    override fun onStop() {
        stateManager.removeStateListener(stateListener)
    }
}
