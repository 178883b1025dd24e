/*
 * Tracks the legal consent step of a notified shipment and keeps its screen state in viewData.
 * Checkbox changes switch that state between Default and Consented, and the button click asks the
 * state manager to open the compartment for the stored shipment number. While started, it listens
 * to the consumer state and switches to Waiting once the compartment-opening screen is reached.
 */
package com.torvibex.its.lps.sdk.consumer.ui.use_case.notifiedshipment.legal_consent

import androidx.lifecycle.MutableLiveData
import com.torvibex.its.lps.sdk.consumer.redux.ConsumerReduxState
import com.torvibex.its.lps.sdk.consumer.redux.ConsumerStateManager
import com.torvibex.its.lps.sdk.consumer.redux.NotifiedShipmentScreenState
import com.torvibex.its.lps.sdk.consumer.ui.common.BaseViewModel
import com.torvibex.its.lps.sdk.consumer.ui.common.LifecycleAware
import com.torvibex.its.lps.sdk.consumer.ui.common.ViewAction

internal class ConsumerShipmentLegalConsentViewModel(stateManager: ConsumerStateManager) :
    BaseViewModel(stateManager),
    ConsumerShipmentLegalConsentViewModelInput,
    ConsumerShipmentLegalConsentViewModelOutput,
    LifecycleAware {

    /**
     * Read once at construction. If the screen state at that moment carries no shipment number,
     * the identifier stays an empty string.
     */
    private var shipmentIdentifier = stateManager.state.screenState.let {
        if (it is NotifiedShipmentScreenState.NotifiedShipmentNumberAware) {
            it.shipmentNumber
        } else {
            ""
        }
    }

    /**
     * Held in a field so that the same object is passed to both registration and removal.
     */
    private val stateListener: (ConsumerReduxState) -> Unit = ::reduce

    override val viewData = MutableLiveData(setupViewData())
    override val actionViewState = MutableLiveData<ViewAction>(ViewAction.None)

    private fun reduce(state: ConsumerReduxState) {
        logger.info("Consumer state changed: ${state.screenState}.")
        // Only the compartment-opening state changes the view; any other state leaves the current
        // view data untouched.
        if (state.screenState is NotifiedShipmentScreenState.LegalCheckedAndCompartmentOpeningScreen) {
            // viewData starts with the value from setupViewData and is only ever assigned copies,
            // so it is not null here.
            viewData.value = viewData.value!!.copy(
                screenState = ConsumerShipmentLegalConsentScreen.Waiting
            )
        }
    }

    private fun setupViewData() =
        ConsumerShipmentLegalConsentViewData(screenState = ConsumerShipmentLegalConsentScreen.Default)

    override fun onLegalConsentChanged(consentGiven: Boolean) {
        logger.info("onLegalConsentChanged: consentGiven=$consentGiven")
        viewData.value = viewData.value!!.copy(
            screenState = if (consentGiven) {
                ConsumerShipmentLegalConsentScreen.Consented
            } else {
                ConsumerShipmentLegalConsentScreen.Default
            }
        )
    }

    override fun onOpenCompartmentClicked() {
        logger.info("onOpenCompartmentClicked:")
        stateManager.legalConsentAcceptedAndOpenCompartment(shipmentIdentifier)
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
     * Returns this same instance, seen through its narrower input or output interface.
     */
    val input: ConsumerShipmentLegalConsentViewModelInput
        get() = this
    val output: ConsumerShipmentLegalConsentViewModelOutput
        get() = this
}
