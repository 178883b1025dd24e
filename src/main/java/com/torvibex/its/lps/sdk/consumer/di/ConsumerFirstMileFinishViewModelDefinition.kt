package com.torvibex.its.lps.sdk.consumer.di

import com.torvibex.its.lps.sdk.consumer.common.ConsumerSharedPreferences
import com.torvibex.its.lps.sdk.consumer.redux.ConsumerStateManager
import com.torvibex.its.lps.sdk.consumer.ui.use_case.firstmile.finish.ConsumerFirstMileFinishViewModel

import r0.b.c.m.a_2

object ConsumerFirstMileFinishViewModelDefinition :
    Function2<a_2, r0.b.c.j.a_2, ConsumerFirstMileFinishViewModel> {

    override fun invoke(viewModel: a_2, it: r0.b.c.j.a_2): ConsumerFirstMileFinishViewModel {
        // Arguments are positional, so these requests must follow the constructor's parameter
        // order; each cast throws if the result is another type.
        return ConsumerFirstMileFinishViewModel(
            viewModel.b(ConsumerSharedPreferences::class, null, null) as ConsumerSharedPreferences,
            viewModel.b(ConsumerStateManager::class, null, null) as ConsumerStateManager
        )
    }
}
