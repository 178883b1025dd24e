/*
 * Supplies Koin with a public definition for ConsumerScanViewModel as a Function2 over Scope and
 * ParametersHolder. It builds the view model from the scope's state manager and system service.
 */
package com.torvibex.its.lps.sdk.consumer.di

import com.torvibex.its.lps.sdk.consumer.redux.ConsumerStateManager
import com.torvibex.its.lps.sdk.consumer.ui.common.SystemService
import com.torvibex.its.lps.sdk.consumer.ui.use_case.notifiedshipment.barcode.ConsumerScanViewModel

import org.koin.core.scope.Scope

object ConsumerScanViewModelDefinition :
    Function2<Scope, org.koin.core.parameter.ParametersHolder, ConsumerScanViewModel> {

    override fun invoke(viewModel: Scope, it: org.koin.core.parameter.ParametersHolder): ConsumerScanViewModel {
        // Both are looked up without a qualifier and passed by position, with the state manager
        // first.
        return ConsumerScanViewModel(
            viewModel.get(ConsumerStateManager::class, null, null) as ConsumerStateManager,
            viewModel.get(SystemService::class, null, null) as SystemService
        )
    }
}
