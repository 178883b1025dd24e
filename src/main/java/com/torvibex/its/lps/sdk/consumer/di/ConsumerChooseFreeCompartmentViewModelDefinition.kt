/*
 * Builds a new ConsumerChooseFreeCompartmentViewModel on each call and passes it the
 * ConsumerStateManager that the Koin scope resolves.
 */
package com.torvibex.its.lps.sdk.consumer.di

import com.torvibex.its.lps.sdk.consumer.redux.ConsumerStateManager
import com.torvibex.its.lps.sdk.consumer.ui.use_case.firstmile.choose_compartment.ConsumerChooseFreeCompartmentViewModel

import org.koin.core.scope.Scope

object ConsumerChooseFreeCompartmentViewModelDefinition :
  Function2<Scope, org.koin.core.parameter.ParametersHolder, ConsumerChooseFreeCompartmentViewModel> {
  /**
   * Scope.get is called with no qualifier and no parameters, so it resolves the unqualified
   * ConsumerStateManager; if none is defined, Koin throws and no view model is made.
   */
  override fun invoke(
    scope: Scope,
    holder: org.koin.core.parameter.ParametersHolder
  ): ConsumerChooseFreeCompartmentViewModel = ConsumerChooseFreeCompartmentViewModel(
    stateManager = scope.get(ConsumerStateManager::class, null, null) as ConsumerStateManager
  )
}
