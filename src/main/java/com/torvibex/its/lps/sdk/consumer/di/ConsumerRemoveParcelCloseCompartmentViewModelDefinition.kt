/*
 * Builds ConsumerRemoveParcelCloseCompartmentViewModel with its stateManager resolved from the
 * Koin scope.
 */
package com.torvibex.its.lps.sdk.consumer.di

import com.torvibex.its.lps.sdk.consumer.redux.ConsumerStateManager
import com.torvibex.its.lps.sdk.consumer.ui.use_case.firstmile.remove_parcel_close.ConsumerRemoveParcelCloseCompartmentViewModel

import org.koin.core.scope.Scope

/**
 * Because it is internal, only this module can reference this definition, and each call returns a
 * new view model.
 */
internal object ConsumerRemoveParcelCloseCompartmentViewModelDefinition :
  Function2<Scope, org.koin.core.parameter.ParametersHolder, ConsumerRemoveParcelCloseCompartmentViewModel> {
  override fun invoke(
    scope: Scope,
    holder: org.koin.core.parameter.ParametersHolder
  ): ConsumerRemoveParcelCloseCompartmentViewModel = ConsumerRemoveParcelCloseCompartmentViewModel(
    stateManager = scope.get(ConsumerStateManager::class, null, null) as ConsumerStateManager
  )
}
