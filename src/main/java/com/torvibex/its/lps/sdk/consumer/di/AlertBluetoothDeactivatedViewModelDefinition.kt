/*
 * Supplies Koin with a factory for AlertBluetoothDeactivatedViewModel. The object has the same
 * shape as a Koin definition, a function of a Scope and a ParametersHolder, and each call resolves
 * the view model's two dependencies from that scope.
 */
package com.torvibex.its.lps.sdk.consumer.di

import com.torvibex.its.lps.sdk.consumer.permissions.bluetooth.BluetoothService
import com.torvibex.its.lps.sdk.consumer.redux.ConsumerStateManager
import com.torvibex.its.lps.sdk.consumer.ui.use_case.common.ensure_requirements.bluetooth_deactivated.AlertBluetoothDeactivatedViewModel

import org.koin.core.scope.Scope

internal object AlertBluetoothDeactivatedViewModelDefinition :
    Function2<Scope, org.koin.core.parameter.ParametersHolder, AlertBluetoothDeactivatedViewModel> {

    override fun invoke(
        viewModel: Scope,
        it: org.koin.core.parameter.ParametersHolder,
    ): AlertBluetoothDeactivatedViewModel {
        // Arguments go by position, so their order must match the view model's constructor: state
        // manager first, then the Bluetooth service.
        return AlertBluetoothDeactivatedViewModel(
            viewModel.get(ConsumerStateManager::class, null, null) as ConsumerStateManager,
            viewModel.get(BluetoothService::class, null, null) as BluetoothService,
        )
    }
}
