package com.torvibex.its.lps.sdk.consumer.di

import com.torvibex.its.lps.sdk.consumer.internet_connectivity.InternetConnectivityService
import com.torvibex.its.lps.sdk.consumer.redux.ConsumerStateManager
import com.torvibex.its.lps.sdk.consumer.ui.common.SystemService
import com.torvibex.its.lps.sdk.consumer.ui.use_case.common.ensure_requirements.internet_connection.AlertInternetConnectionMissingViewModel

import r0.b.c.m.a_2

/**
 * Creates a new AlertInternetConnectionMissingViewModel per call from three values requested by
 * class from the first argument.
 */
object AlertInternetConnectionMissingViewModelDefinition :
    Function2<a_2, r0.b.c.j.a_2, AlertInternetConnectionMissingViewModel> {

    override fun invoke(
        viewModel: a_2,
        it: r0.b.c.j.a_2,
    ): AlertInternetConnectionMissingViewModel {
        // Requests follow the constructor's parameter order; a result of another type throws at
        // its cast, before the view model exists.
        return AlertInternetConnectionMissingViewModel(
            viewModel.b(ConsumerStateManager::class, null, null) as ConsumerStateManager,
            viewModel.b(SystemService::class, null, null) as SystemService,
            viewModel.b(InternetConnectivityService::class, null, null) as InternetConnectivityService,
        )
    }
}
