/*
 * Supplies Koin with a public definition for ConsumerFirstMileFinishViewModel, shaped as a
 * function of a Scope and a ParametersHolder. Each call resolves the consumer shared preferences
 * and the state manager from the scope to build a new view model.
 */
package com.torvibex.its.lps.sdk.consumer.di

import com.torvibex.its.lps.sdk.consumer.common.ConsumerSharedPreferences
import com.torvibex.its.lps.sdk.consumer.redux.ConsumerStateManager
import com.torvibex.its.lps.sdk.consumer.ui.use_case.firstmile.finish.ConsumerFirstMileFinishViewModel

import org.koin.core.scope.Scope

object ConsumerFirstMileFinishViewModelDefinition :
    Function2<Scope, org.koin.core.parameter.ParametersHolder, ConsumerFirstMileFinishViewModel> {

    override fun invoke(viewModel: Scope, it: org.koin.core.parameter.ParametersHolder): ConsumerFirstMileFinishViewModel {
        // Here the preferences come before the state manager, so keep this order to match the
        // constructor.
        return ConsumerFirstMileFinishViewModel(
            viewModel.get(ConsumerSharedPreferences::class, null, null) as ConsumerSharedPreferences,
            viewModel.get(ConsumerStateManager::class, null, null) as ConsumerStateManager
        )
    }
}
