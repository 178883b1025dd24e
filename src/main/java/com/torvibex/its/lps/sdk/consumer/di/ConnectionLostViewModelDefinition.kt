/*
 * Supplies Koin with a module-internal definition for ConnectionLostViewModel, typed as a
 * Function2 of Scope and ParametersHolder so Koin can invoke it directly.
 */
package com.torvibex.its.lps.sdk.consumer.di

import com.torvibex.its.lps.sdk.consumer.redux.ConsumerStateManager
import com.torvibex.its.lps.sdk.consumer.ui.use_case.error.connection_lost.ConnectionLostViewModel

import org.koin.core.scope.Scope

internal object ConnectionLostViewModelDefinition :
    Function2<Scope, org.koin.core.parameter.ParametersHolder, ConnectionLostViewModel> {

    override fun invoke(viewModel: Scope, it: org.koin.core.parameter.ParametersHolder): ConnectionLostViewModel {
        // Each call yields a new view model tied to the scope's state manager.
        return ConnectionLostViewModel(
            viewModel.get(ConsumerStateManager::class, null, null) as ConsumerStateManager
        )
    }
}
