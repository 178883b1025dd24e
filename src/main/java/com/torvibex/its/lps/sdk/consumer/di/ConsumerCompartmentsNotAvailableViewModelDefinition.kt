/*
 * Creates ConsumerCompartmentsNotAvailableViewModel instances from the Koin scope and resolves
 * only ConsumerStateManager for them.
 */
package com.torvibex.its.lps.sdk.consumer.di

import com.torvibex.its.lps.sdk.consumer.redux.ConsumerStateManager
import com.torvibex.its.lps.sdk.consumer.ui.use_case.firstmile.compartments_unavailable.ConsumerCompartmentsNotAvailableViewModel

import org.koin.core.scope.Scope

/**
 * Because this object is internal, code outside this module cannot refer to it, unlike the public
 * definitions beside it.
 */
internal object ConsumerCompartmentsNotAvailableViewModelDefinition :
  Function2<Scope, org.koin.core.parameter.ParametersHolder, ConsumerCompartmentsNotAvailableViewModel> {
  override fun invoke(
    scope: Scope,
    holder: org.koin.core.parameter.ParametersHolder
  ): ConsumerCompartmentsNotAvailableViewModel =
    ConsumerCompartmentsNotAvailableViewModel(
      stateManager = scope.get(ConsumerStateManager::class, null, null) as ConsumerStateManager
    )
}
