/*
 * Creates a ConsumerLabelFreeNotAvailableViewModel on each call and resolves its one dependency,
 * ConsumerStateManager, from the Koin scope.
 */
package com.torvibex.its.lps.sdk.consumer.di

import com.torvibex.its.lps.sdk.consumer.redux.ConsumerStateManager
import com.torvibex.its.lps.sdk.consumer.ui.use_case.firstmile.label_free_not_available.ConsumerLabelFreeNotAvailableViewModel

import org.koin.core.scope.Scope

object ConsumerLabelFreeNotAvailableViewModelDefinition : Function2<Scope, org.koin.core.parameter.ParametersHolder, ConsumerLabelFreeNotAvailableViewModel> {
  /**
   * The lookup passes null for parameters, so values supplied in the ParametersHolder do not reach
   * the resolution of ConsumerStateManager.
   */
  override fun invoke(
    scope: Scope,
    holder: org.koin.core.parameter.ParametersHolder
  ): ConsumerLabelFreeNotAvailableViewModel = ConsumerLabelFreeNotAvailableViewModel(
    stateManager = scope.get(ConsumerStateManager::class, null, null) as ConsumerStateManager
  )
}
