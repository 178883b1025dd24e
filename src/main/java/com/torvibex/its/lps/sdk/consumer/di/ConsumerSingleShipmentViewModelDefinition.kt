package com.torvibex.its.lps.sdk.consumer.di

import com.torvibex.its.lps.sdk.consumer.redux.ConsumerStateManager
import com.torvibex.its.lps.sdk.consumer.ui.use_case.lastmile.shipment_single.ConsumerSingleShipmentViewModel

import r0.b.c.m.a_2

/**
 * Each call constructs a fresh ConsumerSingleShipmentViewModel around the ConsumerStateManager
 * requested by class from the first argument.
 */
object ConsumerSingleShipmentViewModelDefinition :
    Function2<a_2, r0.b.c.j.a_2, ConsumerSingleShipmentViewModel> {

    override fun invoke(viewModel: a_2, it: r0.b.c.j.a_2): ConsumerSingleShipmentViewModel {
        return ConsumerSingleShipmentViewModel(
            viewModel.b(ConsumerStateManager::class, null, null) as ConsumerStateManager
        )
    }
}
