package com.torvibex.its.lps.sdk.consumer.di

import com.torvibex.its.lps.sdk.consumer.redux.ConsumerStateManager
import com.torvibex.its.lps.sdk.consumer.ui.use_case.firstmile.shipment_deposited_confirmation.ConsumerShipmentDepositedConfirmationViewModel

import r0.b.c.m.a_2

object ConsumerShipmentDepositedConfirmationViewModelDefinition :
  Function2<a_2, r0.b.c.j.a_2, ConsumerShipmentDepositedConfirmationViewModel> {
  /**
   * Each invocation yields a separate confirmation view model. All of its state access goes
   * through the one ConsumerStateManager passed here.
   */
  override fun invoke(
    scope: a_2,
    holder: r0.b.c.j.a_2
  ): ConsumerShipmentDepositedConfirmationViewModel =
    ConsumerShipmentDepositedConfirmationViewModel(
      stateManager = scope.b(ConsumerStateManager::class, null, null) as ConsumerStateManager
    )
}
