package com.torvibex.its.lps.sdk.consumer.di

import com.torvibex.its.lps.sdk.consumer.permissions.bluetooth.BluetoothService
import com.torvibex.its.lps.sdk.consumer.redux.ConsumerStateManager
import com.torvibex.its.lps.sdk.consumer.ui.common.SystemService
import com.torvibex.its.lps.sdk.consumer.ui.use_case.common.ensure_requirements.bluetooth_denied.AlertBluetoothPermissionDeniedViewModel

import r0.b.c.m.a_2

/**
 * Creates a new AlertBluetoothPermissionDeniedViewModel per call from three values requested by
 * class from the first argument.
 */
object AlertBluetoothPermissionDeniedViewModelDefinition :
    Function2<a_2, r0.b.c.j.a_2, AlertBluetoothPermissionDeniedViewModel> {

    override fun invoke(
        viewModel: a_2,
        it: r0.b.c.j.a_2,
    ): AlertBluetoothPermissionDeniedViewModel {
        // Arguments are positional, so keep the requests in constructor order; a result of the
        // wrong type throws at its cast.
        return AlertBluetoothPermissionDeniedViewModel(
            viewModel.b(ConsumerStateManager::class, null, null) as ConsumerStateManager,
            viewModel.b(SystemService::class, null, null) as SystemService,
            viewModel.b(BluetoothService::class, null, null) as BluetoothService,
        )
    }
}
