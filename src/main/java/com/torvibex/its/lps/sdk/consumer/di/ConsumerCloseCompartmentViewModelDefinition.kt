/*
 * Builds a new ConsumerCloseCompartmentViewModel each time it is invoked, with its stateManager
 * taken from the Koin scope.
 */
package com.torvibex.its.lps.sdk.consumer.di

import com.torvibex.its.lps.sdk.consumer.redux.ConsumerStateManager
import com.torvibex.its.lps.sdk.consumer.ui.use_case.firstmile.close_compartment.ConsumerCloseCompartmentViewModel

import org.koin.core.scope.Scope

object ConsumerCloseCompartmentViewModelDefinition :
  Function2<Scope, org.koin.core.parameter.ParametersHolder, ConsumerCloseCompartmentViewModel> {
  /**
   * The cast restates the requested type, so a scope entry of another type fails here with
   * ClassCastException rather than later inside the view model.
   */
  override fun invoke(scope: Scope, holder: org.koin.core.parameter.ParametersHolder): ConsumerCloseCompartmentViewModel =
    ConsumerCloseCompartmentViewModel(
      stateManager = scope.get(ConsumerStateManager::class, null, null) as ConsumerStateManager
    )
}
