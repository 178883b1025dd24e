/*
 * Supplies Koin with a public definition for ConsumerSingleShipmentViewModel, shaped as a
 * Function2 of Scope and ParametersHolder so Koin can call it as a factory.
 */
package com.torvibex.its.lps.sdk.consumer.di

import com.torvibex.its.lps.sdk.consumer.redux.ConsumerStateManager
import com.torvibex.its.lps.sdk.consumer.ui.use_case.lastmile.shipment_single.ConsumerSingleShipmentViewModel

import org.koin.core.scope.Scope

object ConsumerSingleShipmentViewModelDefinition :
    Function2<Scope, org.koin.core.parameter.ParametersHolder, ConsumerSingleShipmentViewModel> {

    override fun invoke(viewModel: Scope, it: org.koin.core.parameter.ParametersHolder): ConsumerSingleShipmentViewModel {
        // The state manager is resolved from the scope on every call.
        return ConsumerSingleShipmentViewModel(
            viewModel.get(ConsumerStateManager::class, null, null) as ConsumerStateManager
        )
    }
}
