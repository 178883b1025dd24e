package com.torvibex.its.lps.sdk.consumer.di

import com.torvibex.its.lps.sdk.consumer.redux.ConsumerStateManager
import com.torvibex.its.lps.sdk.consumer.ui.use_case.common.general_error.ConsumerGeneralErrorViewModel

import r0.b.c.m.a_2

/**
 * Stateless singleton. Each call to invoke builds a fresh view model around the
 * ConsumerStateManager the lookup returns.
 */
object ConsumerGeneralErrorViewModelDefinition : Function2<a_2, r0.b.c.j.a_2, ConsumerGeneralErrorViewModel> {
  override fun invoke(
    scope: a_2,
    holder: r0.b.c.j.a_2
  ): ConsumerGeneralErrorViewModel = ConsumerGeneralErrorViewModel(
    stateManager = scope.b(ConsumerStateManager::class, null, null) as ConsumerStateManager
  )
}
