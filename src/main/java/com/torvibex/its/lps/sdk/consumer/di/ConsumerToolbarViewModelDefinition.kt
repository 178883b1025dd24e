/*
 * Supplies Koin with a public definition for ConsumerToolbarViewModel, in the form of a Function2
 * over Scope and ParametersHolder.
 */
package com.torvibex.its.lps.sdk.consumer.di

import com.torvibex.its.lps.sdk.consumer.redux.ConsumerStateManager
import com.torvibex.its.lps.sdk.consumer.ui.use_case.common.toolbar.ConsumerToolbarViewModel

import org.koin.core.scope.Scope

object ConsumerToolbarViewModelDefinition :
    Function2<Scope, org.koin.core.parameter.ParametersHolder, ConsumerToolbarViewModel> {

    override fun invoke(viewModel: Scope, it: org.koin.core.parameter.ParametersHolder): ConsumerToolbarViewModel {
        // A new toolbar view model is made on each call, wired to the state manager resolved from
        // the scope.
        return ConsumerToolbarViewModel(
            viewModel.get(ConsumerStateManager::class, null, null) as ConsumerStateManager
        )
    }
}
