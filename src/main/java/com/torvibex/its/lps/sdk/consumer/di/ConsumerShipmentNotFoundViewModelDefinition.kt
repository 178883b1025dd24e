package com.torvibex.its.lps.sdk.consumer.di

import com.torvibex.its.lps.sdk.consumer.redux.ConsumerStateManager
import com.torvibex.its.lps.sdk.consumer.ui.use_case.notifiedshipment.shipment_not_found.ConsumerShipmentNotFoundViewModel

import r0.b.c.m.a_2

/**
 * Each call constructs a fresh ConsumerShipmentNotFoundViewModel around the ConsumerStateManager
 * requested by class; a wrong type throws at the cast.
 */
object ConsumerShipmentNotFoundViewModelDefinition :
    Function2<a_2, r0.b.c.j.a_2, ConsumerShipmentNotFoundViewModel> {

    override fun invoke(viewModel: a_2, it: r0.b.c.j.a_2): ConsumerShipmentNotFoundViewModel {
        return ConsumerShipmentNotFoundViewModel(
            viewModel.b(ConsumerStateManager::class, null, null) as ConsumerStateManager
        )
    }
}
