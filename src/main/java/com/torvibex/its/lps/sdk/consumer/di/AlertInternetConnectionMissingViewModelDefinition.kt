/*
 * Supplies Koin with a factory for AlertInternetConnectionMissingViewModel in the form of a
 * definition function over a Scope and a ParametersHolder. Each call builds a new view model from
 * the scope's state manager, system service and internet connectivity service.
 */
package com.torvibex.its.lps.sdk.consumer.di

import com.torvibex.its.lps.sdk.consumer.internet_connectivity.InternetConnectivityService
import com.torvibex.its.lps.sdk.consumer.redux.ConsumerStateManager
import com.torvibex.its.lps.sdk.consumer.ui.common.SystemService
import com.torvibex.its.lps.sdk.consumer.ui.use_case.common.ensure_requirements.internet_connection.AlertInternetConnectionMissingViewModel

import org.koin.core.scope.Scope

internal object AlertInternetConnectionMissingViewModelDefinition :
    Function2<Scope, org.koin.core.parameter.ParametersHolder, AlertInternetConnectionMissingViewModel> {

    override fun invoke(
        viewModel: Scope,
        it: org.koin.core.parameter.ParametersHolder,
    ): AlertInternetConnectionMissingViewModel {
        // Dependencies are looked up when invoke runs, not when the object is created, so a
        // missing binding shows up only when this view model is requested.
        return AlertInternetConnectionMissingViewModel(
            viewModel.get(ConsumerStateManager::class, null, null) as ConsumerStateManager,
            viewModel.get(SystemService::class, null, null) as SystemService,
            viewModel.get(InternetConnectivityService::class, null, null) as InternetConnectivityService,
        )
    }
}
