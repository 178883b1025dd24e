package com.torvibex.its.lps.sdk.consumer.di

import com.torvibex.its.lps.sdk.consumer.redux.ConsumerStateManager
import com.torvibex.its.lps.sdk.consumer.ui.use_case.lastmile.shipment_list.ConsumerLMShipmentListViewModel
import k0.a0.b.Lambda
import kotlin.jvm.functions.Function2
import r0.b.c.m.a_2

object ConsumerLMShipmentListViewModelDefinition : Lambda<ConsumerLMShipmentListViewModel>(2), Function2<a_2, r0.b.c.j.a_2, ConsumerLMShipmentListViewModel> {
    /**
     * Only the state manager is passed in. The shipment list string resources come from their own
     * separate definition.
     */
    override fun invoke(scope: a_2, it: r0.b.c.j.a_2): ConsumerLMShipmentListViewModel = ConsumerLMShipmentListViewModel(
        stateManager = scope.b<ConsumerStateManager>(ConsumerStateManager::class, null, null),
    )
}
