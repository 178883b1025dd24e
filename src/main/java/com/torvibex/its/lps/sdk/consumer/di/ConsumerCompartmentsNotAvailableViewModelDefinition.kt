package com.torvibex.its.lps.sdk.consumer.di

import com.torvibex.its.lps.sdk.consumer.redux.ConsumerStateManager
import com.torvibex.its.lps.sdk.consumer.ui.use_case.firstmile.compartments_unavailable.ConsumerCompartmentsNotAvailableViewModel

import r0.b.c.m.a_2

object ConsumerCompartmentsNotAvailableViewModelDefinition :
  Function2<a_2, r0.b.c.j.a_2, ConsumerCompartmentsNotAvailableViewModel> {
  /**
   * Built like the other single-manager view models, except that the constructor parameter is
   * named consumerStateManager rather than stateManager.
   */
  override fun invoke(
    scope: a_2,
    holder: r0.b.c.j.a_2
  ): ConsumerCompartmentsNotAvailableViewModel =
    ConsumerCompartmentsNotAvailableViewModel(
      consumerStateManager = scope.b(ConsumerStateManager::class, null, null) as ConsumerStateManager
    )
}
