package com.torvibex.its.lps.sdk.consumer.di

import com.torvibex.its.lps.sdk.consumer.redux.ConsumerStateManager
import com.torvibex.its.lps.sdk.consumer.ui.use_case.lastmile.ConsumerLastMileViewModel
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Reflection
import r0.b.c.m.a_2

/**
 * Creates a new ConsumerLastMileViewModel per call; the cast throws unless the scope yields a
 * ConsumerStateManager.
 */
internal object ConsumerLastMileViewModelFactory :
    Function2<a_2, r0.b.c.j.a_2, ConsumerLastMileViewModel> {
    override fun invoke(
            viewModel: a_2,
            it: r0.b.c.j.a_2
    ): ConsumerLastMileViewModel {

        return ConsumerLastMileViewModel(viewModel.b(Reflection.getOrCreateKotlinClass(ConsumerStateManager::class.java), null, null) as ConsumerStateManager)
    }
}
