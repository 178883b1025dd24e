/*
 * Supplies Koin with a module-internal definition for ConnectionErrorViewModel in the shape of a
 * function of Scope and ParametersHolder.
 */
package com.torvibex.its.lps.sdk.consumer.di

import com.torvibex.its.lps.sdk.consumer.redux.ConsumerStateManager
import com.torvibex.its.lps.sdk.consumer.ui.use_case.error.connection_problem.ConnectionErrorViewModel

import org.koin.core.scope.Scope

internal object ConnectionErrorViewModelDefinition :
    Function2<Scope, org.koin.core.parameter.ParametersHolder, ConnectionErrorViewModel> {

    override fun invoke(viewModel: Scope, it: org.koin.core.parameter.ParametersHolder): ConnectionErrorViewModel {
        // Only the state manager is resolved, and because the qualifier is null, the unqualified
        // binding is used.
        return ConnectionErrorViewModel(
            viewModel.get(ConsumerStateManager::class, null, null) as ConsumerStateManager
        )
    }
}
