/*
 * Supplies Koin with a module-internal definition for ConsumerShipmentNotFoundViewModel, written
 * as a function of Scope and ParametersHolder.
 */
package com.torvibex.its.lps.sdk.consumer.di

import com.torvibex.its.lps.sdk.consumer.redux.ConsumerStateManager
import com.torvibex.its.lps.sdk.consumer.ui.use_case.notifiedshipment.shipment_not_found.ConsumerShipmentNotFoundViewModel

import org.koin.core.scope.Scope

internal object ConsumerShipmentNotFoundViewModelDefinition :
    Function2<Scope, org.koin.core.parameter.ParametersHolder, ConsumerShipmentNotFoundViewModel> {

    override fun invoke(viewModel: Scope, it: org.koin.core.parameter.ParametersHolder): ConsumerShipmentNotFoundViewModel {
        // Each call builds a new view model whose sole dependency, the state manager, comes from
        // the calling scope.
        return ConsumerShipmentNotFoundViewModel(
            viewModel.get(ConsumerStateManager::class, null, null) as ConsumerStateManager
        )
    }
}
