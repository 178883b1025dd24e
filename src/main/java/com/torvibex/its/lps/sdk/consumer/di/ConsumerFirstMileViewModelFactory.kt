package com.torvibex.its.lps.sdk.consumer.di

import com.torvibex.its.lps.sdk.consumer.redux.ConsumerStateManager
import com.torvibex.its.lps.sdk.consumer.ui.use_case.firstmile.ConsumerFirstMileViewModel
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Reflection
import r0.b.c.m.a_2

/**
 * Each call creates a new ConsumerFirstMileViewModel around the scope's ConsumerStateManager; a
 * wrongly typed result fails the cast.
 */
internal object ConsumerFirstMileViewModelFactory :
    Function2<a_2, r0.b.c.j.a_2, ConsumerFirstMileViewModel> {
    override fun invoke(
            viewModel: a_2,
            it: r0.b.c.j.a_2
    ): ConsumerFirstMileViewModel {
        return ConsumerFirstMileViewModel(viewModel.b(Reflection.getOrCreateKotlinClass(ConsumerStateManager::class.java), null, null) as ConsumerStateManager)
    }
}
