/*
 * Supplies Koin with a factory for AlertLocationPermissionDeniedViewModel as a definition-shaped
 * Function2 over Scope and ParametersHolder. Each call creates a new view model wired to the
 * scope's state manager, system service and location service, the same set the
 * location-deactivated alert uses.
 */
package com.torvibex.its.lps.sdk.consumer.di

import com.torvibex.its.lps.sdk.consumer.permissions.location.LocationService
import com.torvibex.its.lps.sdk.consumer.redux.ConsumerStateManager
import com.torvibex.its.lps.sdk.consumer.ui.common.SystemService
import com.torvibex.its.lps.sdk.consumer.ui.use_case.common.ensure_requirements.location_denied.AlertLocationPermissionDeniedViewModel

import org.koin.core.scope.Scope

internal object AlertLocationPermissionDeniedViewModelDefinition :
    Function2<Scope, org.koin.core.parameter.ParametersHolder, AlertLocationPermissionDeniedViewModel> {

    override fun invoke(
        viewModel: Scope,
        it: org.koin.core.parameter.ParametersHolder,
    ): AlertLocationPermissionDeniedViewModel {
        // The order of the arguments must follow the constructor.
        return AlertLocationPermissionDeniedViewModel(
            viewModel.get(ConsumerStateManager::class, null, null) as ConsumerStateManager,
            viewModel.get(SystemService::class, null, null) as SystemService,
            viewModel.get(LocationService::class, null, null) as LocationService,
        )
    }
}
