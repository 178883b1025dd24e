/*
 * Gives Koin the construction function for ConsumerLMShipmentListViewModel, wiring in the
 * ConsumerStateManager from the resolving scope.
 */
package com.torvibex.its.lps.sdk.consumer.di

import com.torvibex.its.lps.sdk.consumer.redux.ConsumerStateManager
import com.torvibex.its.lps.sdk.consumer.ui.use_case.lastmile.shipment_list.ConsumerLMShipmentListViewModel
import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope

object ConsumerLMShipmentListViewModelDefinition : Lambda<ConsumerLMShipmentListViewModel>(2), Function2<Scope, org.koin.core.parameter.ParametersHolder, ConsumerLMShipmentListViewModel> {
    /**
     * Only the state manager is injected here, and if the scope has no definition for it,
     * resolution throws.
     */
    override fun invoke(scope: Scope, it: org.koin.core.parameter.ParametersHolder): ConsumerLMShipmentListViewModel = ConsumerLMShipmentListViewModel(
        stateManager = scope.get<ConsumerStateManager>(ConsumerStateManager::class, null, null),
    )
}
