/*
 * Supplies Koin with a factory for AlertBluetoothPermissionDeniedViewModel, written as a plain
 * Function2 of Scope and ParametersHolder so it fits where Koin takes a definition. Each call
 * resolves three services from the given scope and passes them in constructor order.
 */
package com.torvibex.its.lps.sdk.consumer.di

import com.torvibex.its.lps.sdk.consumer.permissions.bluetooth.BluetoothService
import com.torvibex.its.lps.sdk.consumer.redux.ConsumerStateManager
import com.torvibex.its.lps.sdk.consumer.ui.common.SystemService
import com.torvibex.its.lps.sdk.consumer.ui.use_case.common.ensure_requirements.bluetooth_denied.AlertBluetoothPermissionDeniedViewModel

import org.koin.core.scope.Scope

internal object AlertBluetoothPermissionDeniedViewModelDefinition :
    Function2<Scope, org.koin.core.parameter.ParametersHolder, AlertBluetoothPermissionDeniedViewModel> {

    override fun invoke(
        viewModel: Scope,
        it: org.koin.core.parameter.ParametersHolder,
    ): AlertBluetoothPermissionDeniedViewModel {
        // Each lookup passes a null qualifier, so it resolves the unqualified binding of that
        // type.
        return AlertBluetoothPermissionDeniedViewModel(
            viewModel.get(ConsumerStateManager::class, null, null) as ConsumerStateManager,
            viewModel.get(SystemService::class, null, null) as SystemService,
            viewModel.get(BluetoothService::class, null, null) as BluetoothService,
        )
    }
}
