package com.torvibex.its.lps.sdk.consumer.di

import com.torvibex.its.lps.sdk.consumer.redux.ConsumerStateManager
import com.torvibex.its.lps.sdk.consumer.ui.use_case.error.connection_problem.ConnectionErrorViewModel

import r0.b.c.m.a_2

/**
 * Each call constructs a fresh ConnectionErrorViewModel around the ConsumerStateManager requested
 * by class from the first argument.
 */
object ConnectionErrorViewModelDefinition :
    Function2<a_2, r0.b.c.j.a_2, ConnectionErrorViewModel> {

    override fun invoke(viewModel: a_2, it: r0.b.c.j.a_2): ConnectionErrorViewModel {
        return ConnectionErrorViewModel(
            viewModel.b(ConsumerStateManager::class, null, null) as ConsumerStateManager
        )
    }
}
