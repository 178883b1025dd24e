package com.torvibex.its.lps.sdk.consumer.di

import com.torvibex.its.lps.sdk.consumer.redux.ConsumerStateManager
import com.torvibex.its.lps.sdk.consumer.ui.use_case.firstmile.close_compartment.ConsumerCloseCompartmentViewModel

import r0.b.c.m.a_2

object ConsumerCloseCompartmentViewModelDefinition :
  Function2<a_2, r0.b.c.j.a_2, ConsumerCloseCompartmentViewModel> {
  /**
   * Fresh view model per call, wired only to the ConsumerStateManager. A mismatched lookup result
   * throws at the cast.
   */
  override fun invoke(scope: a_2, holder: r0.b.c.j.a_2): ConsumerCloseCompartmentViewModel =
    ConsumerCloseCompartmentViewModel(
      stateManager = scope.b(ConsumerStateManager::class, null, null) as ConsumerStateManager
    )
}
