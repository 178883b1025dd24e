package com.torvibex.its.lps.sdk.consumer.di

import com.torvibex.its.lps.sdk.consumer.redux.ConsumerStateManager
import com.torvibex.its.lps.sdk.consumer.ui.use_case.firstmile.label_free_not_available.ConsumerLabelFreeNotAvailableViewModel

import r0.b.c.m.a_2

object ConsumerLabelFreeNotAvailableViewModelDefinition : Function2<a_2, r0.b.c.j.a_2, ConsumerLabelFreeNotAvailableViewModel> {
  /**
   * Constructs a new view model on every call. The cast throws if the lookup yields anything other
   * than a ConsumerStateManager.
   */
  override fun invoke(
    scope: a_2,
    holder: r0.b.c.j.a_2
  ): ConsumerLabelFreeNotAvailableViewModel = ConsumerLabelFreeNotAvailableViewModel(
    stateManager = scope.b(ConsumerStateManager::class, null, null) as ConsumerStateManager
  )
}
