/*
 * Gives the deposit screen the open compartment size and turns both the other-compartment click
 * and a back press into one state manager dispatch. Both values are read only when the screen
 * state is the compartment-opened screen; otherwise they are null.
 */
package com.torvibex.its.lps.sdk.consumer.ui.use_case.firstmile.deposit_shipment

import app.process.model.ParcelSize2 as ParcelSize
import com.torvibex.its.lps.sdk.consumer.redux.ConsumerStateManager
import com.torvibex.its.lps.sdk.consumer.redux.FirstMileScreenState
import com.torvibex.its.lps.sdk.consumer.ui.common.BaseViewModel
import androidx.lifecycle.MutableLiveData

internal class ConsumerDepositShipmentViewModel(stateManager: ConsumerStateManager) : BaseViewModel(stateManager),
  ConsumerDepositShipmentViewModelInput, ConsumerDepositShipmentViewModelOutput {

  val input: ConsumerDepositShipmentViewModelInput get() = this
  val output: ConsumerDepositShipmentViewModelOutput get() = this

  /**
   * Filled once from the state at construction. A null here means the screen state was not the
   * opened-compartment screen.
   */
  override val viewData = MutableLiveData(getOpenCompartment())

  override fun onBackPressed() = onChooseOtherCompartmentClicked()

  override fun onChooseOtherCompartmentClicked() {
    // The !! throws if the screen state has left the opened-compartment screen before the click.
    stateManager.firstMileDispatchSelectAnotherCompartmentType(
      getShipmentIdentifier()!!,
    )
  }

  private fun getOpenCompartment(): ParcelSize? = (stateManager.state.screenState as? FirstMileScreenState.CompartmentOpenedAndWaitingForCompartmentClosedScreen)
    ?.openCompartment

  private fun getShipmentIdentifier(): String? = (stateManager.state.screenState as? FirstMileScreenState.CompartmentOpenedAndWaitingForCompartmentClosedScreen)
    ?.shipmentNumber
}
