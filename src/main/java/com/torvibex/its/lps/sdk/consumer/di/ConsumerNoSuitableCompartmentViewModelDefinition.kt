package com.torvibex.its.lps.sdk.consumer.di

import com.torvibex.its.lps.sdk.consumer.redux.ConsumerStateManager
import com.torvibex.its.lps.sdk.consumer.ui.use_case.firstmile.no_suitable_compartment.ConsumerNoSuitableCompartmentViewModel

import r0.b.c.m.a_2

object ConsumerNoSuitableCompartmentViewModelDefinition :
  Function2<a_2, r0.b.c.j.a_2, ConsumerNoSuitableCompartmentViewModel> {
  /**
   * Creates a new view model on every call. The as cast throws when the returned object is not a
   * ConsumerStateManager.
   */
  override fun invoke(
    scope: a_2,
    holder: r0.b.c.j.a_2
  ): ConsumerNoSuitableCompartmentViewModel = ConsumerNoSuitableCompartmentViewModel(
    stateManager = scope.b(ConsumerStateManager::class, null, null) as ConsumerStateManager
  )
}
