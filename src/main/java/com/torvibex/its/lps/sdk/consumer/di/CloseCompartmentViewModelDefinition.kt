/*
 * Supplies Koin with a factory for CloseCompartmentViewModel, shaped as a Function2 over Scope and
 * ParametersHolder so Koin can use it as a definition.
 */
package com.torvibex.its.lps.sdk.consumer.di

import com.torvibex.its.lps.sdk.consumer.redux.ConsumerStateManager
import com.torvibex.its.lps.sdk.consumer.ui.use_case.lastmile.close_compartment.CloseCompartmentViewModel

import org.koin.core.scope.Scope

object CloseCompartmentViewModelDefinition :
    Function2<Scope, org.koin.core.parameter.ParametersHolder, CloseCompartmentViewModel> {

    override fun invoke(viewModel: Scope, it: org.koin.core.parameter.ParametersHolder): CloseCompartmentViewModel {
        // Its only dependency, the state manager, is resolved from the calling scope.
        return CloseCompartmentViewModel(
            viewModel.get(ConsumerStateManager::class, null, null) as ConsumerStateManager
        )
    }
}
