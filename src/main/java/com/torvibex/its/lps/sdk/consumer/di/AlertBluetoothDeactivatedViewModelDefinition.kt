package com.torvibex.its.lps.sdk.consumer.di

import com.torvibex.its.lps.sdk.consumer.permissions.bluetooth.BluetoothService
import com.torvibex.its.lps.sdk.consumer.redux.ConsumerStateManager
import com.torvibex.its.lps.sdk.consumer.ui.use_case.common.ensure_requirements.bluetooth_deactivated.AlertBluetoothDeactivatedViewModel

import r0.b.c.m.a_2

/**
 * Creates a new AlertBluetoothDeactivatedViewModel per call; unlike the Bluetooth permission
 * alert, it takes no SystemService.
 */
object AlertBluetoothDeactivatedViewModelDefinition :
    Function2<a_2, r0.b.c.j.a_2, AlertBluetoothDeactivatedViewModel> {

    override fun invoke(
        viewModel: a_2,
        it: r0.b.c.j.a_2,
    ): AlertBluetoothDeactivatedViewModel {
        // Requests follow the constructor's parameter order.
        return AlertBluetoothDeactivatedViewModel(
            viewModel.b(ConsumerStateManager::class, null, null) as ConsumerStateManager,
            viewModel.b(BluetoothService::class, null, null) as BluetoothService,
        )
    }
}
