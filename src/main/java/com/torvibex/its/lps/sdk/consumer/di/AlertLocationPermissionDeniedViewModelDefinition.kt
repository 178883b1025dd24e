package com.torvibex.its.lps.sdk.consumer.di

import com.torvibex.its.lps.sdk.consumer.permissions.location.LocationService
import com.torvibex.its.lps.sdk.consumer.redux.ConsumerStateManager
import com.torvibex.its.lps.sdk.consumer.ui.common.SystemService
import com.torvibex.its.lps.sdk.consumer.ui.use_case.common.ensure_requirements.location_denied.AlertLocationPermissionDeniedViewModel

import r0.b.c.m.a_2

/**
 * Creates a new AlertLocationPermissionDeniedViewModel per call from three values requested by
 * class from the first argument.
 */
object AlertLocationPermissionDeniedViewModelDefinition :
    Function2<a_2, r0.b.c.j.a_2, AlertLocationPermissionDeniedViewModel> {

    override fun invoke(
        viewModel: a_2,
        it: r0.b.c.j.a_2,
    ): AlertLocationPermissionDeniedViewModel {
        // Order matches the constructor's parameters; a result of the wrong type fails at its
        // cast.
        return AlertLocationPermissionDeniedViewModel(
            viewModel.b(ConsumerStateManager::class, null, null) as ConsumerStateManager,
            viewModel.b(SystemService::class, null, null) as SystemService,
            viewModel.b(LocationService::class, null, null) as LocationService,
        )
    }
}
