/*
 * Supplies Koin with a factory for AlertLocationDeactivatedViewModel, shaped as a function of a
 * Scope and a ParametersHolder so Koin can call it as a definition. The view model receives the
 * state manager, the system service and the location service, all resolved from the calling scope.
 */
package com.torvibex.its.lps.sdk.consumer.di

import com.torvibex.its.lps.sdk.consumer.permissions.location.LocationService
import com.torvibex.its.lps.sdk.consumer.redux.ConsumerStateManager
import com.torvibex.its.lps.sdk.consumer.ui.common.SystemService
import com.torvibex.its.lps.sdk.consumer.ui.use_case.common.ensure_requirements.location_deactivated.AlertLocationDeactivatedViewModel

import org.koin.core.scope.Scope

internal object AlertLocationDeactivatedViewModelDefinition :
    Function2<Scope, org.koin.core.parameter.ParametersHolder, AlertLocationDeactivatedViewModel> {

    override fun invoke(
        viewModel: Scope,
        it: org.koin.core.parameter.ParametersHolder,
    ): AlertLocationDeactivatedViewModel {
        // Arguments are positional, so keep them in the constructor's order.
        return AlertLocationDeactivatedViewModel(
            viewModel.get(ConsumerStateManager::class, null, null) as ConsumerStateManager,
            viewModel.get(SystemService::class, null, null) as SystemService,
            viewModel.get(LocationService::class, null, null) as LocationService,
        )
    }
}
