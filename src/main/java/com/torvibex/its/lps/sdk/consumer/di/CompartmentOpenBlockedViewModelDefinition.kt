/*
 * Supplies Koin with a module-internal factory for CompartmentOpenBlockedViewModel, written as a
 * function of a Scope and a ParametersHolder that Koin calls as a definition.
 */
package com.torvibex.its.lps.sdk.consumer.di

import com.torvibex.its.lps.sdk.consumer.redux.ConsumerStateManager
import com.torvibex.its.lps.sdk.consumer.ui.use_case.error.compartment_blocked.CompartmentOpenBlockedViewModel

import org.koin.core.scope.Scope

internal object CompartmentOpenBlockedViewModelDefinition :
    Function2<Scope, org.koin.core.parameter.ParametersHolder, CompartmentOpenBlockedViewModel> {

    override fun invoke(viewModel: Scope, it: org.koin.core.parameter.ParametersHolder): CompartmentOpenBlockedViewModel {
        // Each call creates a new view model around the scope's state manager.
        return CompartmentOpenBlockedViewModel(
            viewModel.get(ConsumerStateManager::class, null, null) as ConsumerStateManager
        )
    }
}
