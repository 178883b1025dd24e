package com.torvibex.its.lps.sdk.consumer.di

import com.torvibex.its.lps.sdk.consumer.redux.ConsumerStateManager
import com.torvibex.its.lps.sdk.consumer.ui.use_case.firstmile.deposit_shipment.ConsumerDepositShipmentViewModel

import r0.b.c.m.a_2

object ConsumerDepositShipmentViewModelDefinition :
  Function2<a_2, r0.b.c.j.a_2, ConsumerDepositShipmentViewModel> {
  /**
   * Builds a new deposit view model per call from the ConsumerStateManager lookup. A wrong type
   * fails the cast.
   */
  override fun invoke(scope: a_2, holder: r0.b.c.j.a_2): ConsumerDepositShipmentViewModel =
    ConsumerDepositShipmentViewModel(
      stateManager = scope.b(ConsumerStateManager::class, null, null) as ConsumerStateManager
    )
}
