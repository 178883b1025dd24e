/*
 * Produces a ConsumerGeneralErrorViewModel by resolving ConsumerStateManager from the Koin scope
 * and passing it in.
 */
package com.torvibex.its.lps.sdk.consumer.di

import com.torvibex.its.lps.sdk.consumer.redux.ConsumerStateManager
import com.torvibex.its.lps.sdk.consumer.ui.use_case.common.general_error.ConsumerGeneralErrorViewModel

import org.koin.core.scope.Scope

object ConsumerGeneralErrorViewModelDefinition : Function2<Scope, org.koin.core.parameter.ParametersHolder, ConsumerGeneralErrorViewModel> {
  /**
   * This uses the same unqualified ConsumerStateManager lookup as the other view-model definitions
   * in this package, so all of them receive whatever the scope resolves for that type.
   */
  override fun invoke(
    scope: Scope,
    holder: org.koin.core.parameter.ParametersHolder
  ): ConsumerGeneralErrorViewModel = ConsumerGeneralErrorViewModel(
    stateManager = scope.get(ConsumerStateManager::class, null, null) as ConsumerStateManager
  )
}
