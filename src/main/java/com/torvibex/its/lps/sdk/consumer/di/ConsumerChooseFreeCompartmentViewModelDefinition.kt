package com.torvibex.its.lps.sdk.consumer.di

import com.torvibex.its.lps.sdk.consumer.redux.ConsumerStateManager
import com.torvibex.its.lps.sdk.consumer.ui.use_case.firstmile.choose_compartment.ConsumerChooseFreeCompartmentViewModel

import r0.b.c.m.a_2

object ConsumerChooseFreeCompartmentViewModelDefinition :
  Function2<a_2, r0.b.c.j.a_2, ConsumerChooseFreeCompartmentViewModel> {
  /**
   * Returns a new view model per call. It receives only the ConsumerStateManager, and a lookup of
   * the wrong type fails the cast.
   */
  override fun invoke(
    scope: a_2,
    holder: r0.b.c.j.a_2
  ): ConsumerChooseFreeCompartmentViewModel = ConsumerChooseFreeCompartmentViewModel(
    stateManager = scope.b(ConsumerStateManager::class, null, null) as ConsumerStateManager
  )
}
