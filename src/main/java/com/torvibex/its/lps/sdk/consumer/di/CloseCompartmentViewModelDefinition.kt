package com.torvibex.its.lps.sdk.consumer.di

import com.torvibex.its.lps.sdk.consumer.redux.ConsumerStateManager
import com.torvibex.its.lps.sdk.consumer.ui.use_case.lastmile.close_compartment.CloseCompartmentViewModel

import r0.b.c.m.a_2

/**
 * Each call constructs a fresh CloseCompartmentViewModel around the ConsumerStateManager requested
 * by class from the first argument.
 */
object CloseCompartmentViewModelDefinition :
    Function2<a_2, r0.b.c.j.a_2, CloseCompartmentViewModel> {

    override fun invoke(viewModel: a_2, it: r0.b.c.j.a_2): CloseCompartmentViewModel {
        return CloseCompartmentViewModel(
            viewModel.b(ConsumerStateManager::class, null, null) as ConsumerStateManager
        )
    }
}
