package com.torvibex.its.lps.sdk.consumer.di

import com.torvibex.its.lps.sdk.consumer.redux.ConsumerStateManager
import com.torvibex.its.lps.sdk.consumer.ui.use_case.firstmile.remove_parcel_close.ConsumerRemoveParcelCloseCompartmentViewModel

import r0.b.c.m.a_2

object ConsumerRemoveParcelCloseCompartmentViewModelDefinition :
  Function2<a_2, r0.b.c.j.a_2, ConsumerRemoveParcelCloseCompartmentViewModel> {
  /**
   * Each call returns its own view model instance. Its single dependency is the
   * ConsumerStateManager, cast so that a wrong type fails immediately.
   */
  override fun invoke(
    scope: a_2,
    holder: r0.b.c.j.a_2
  ): ConsumerRemoveParcelCloseCompartmentViewModel = ConsumerRemoveParcelCloseCompartmentViewModel(
    stateManager = scope.b(ConsumerStateManager::class, null, null) as ConsumerStateManager
  )
}
