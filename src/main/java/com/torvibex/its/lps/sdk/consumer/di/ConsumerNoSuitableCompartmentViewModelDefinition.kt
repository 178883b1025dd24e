/*
 * Builds ConsumerNoSuitableCompartmentViewModel from the ConsumerStateManager that the Koin scope
 * supplies.
 */
package com.torvibex.its.lps.sdk.consumer.di

import com.torvibex.its.lps.sdk.consumer.redux.ConsumerStateManager
import com.torvibex.its.lps.sdk.consumer.ui.use_case.firstmile.no_suitable_compartment.ConsumerNoSuitableCompartmentViewModel

import org.koin.core.scope.Scope

/**
 * Implementing Function2 of Scope and ParametersHolder gives this object the same shape as a Koin
 * definition lambda, so it can be passed wherever such a definition is expected.
 */
object ConsumerNoSuitableCompartmentViewModelDefinition :
  Function2<Scope, org.koin.core.parameter.ParametersHolder, ConsumerNoSuitableCompartmentViewModel> {
  override fun invoke(
    scope: Scope,
    holder: org.koin.core.parameter.ParametersHolder
  ): ConsumerNoSuitableCompartmentViewModel = ConsumerNoSuitableCompartmentViewModel(
    stateManager = scope.get(ConsumerStateManager::class, null, null) as ConsumerStateManager
  )
}
