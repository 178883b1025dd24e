package com.torvibex.its.lps.sdk.consumer.di

import com.torvibex.its.lps.sdk.consumer.redux.ConsumerStateManager
import com.torvibex.its.lps.sdk.consumer.ui.use_case.error.compartment_open_failed.CompartmentCloseFailedViewModel
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Reflection
import r0.b.c.m.a_2

/**
 * Builds a new CompartmentCloseFailedViewModel per call; the cast fails with an exception if the
 * scope returns another type.
 */
internal object CompartmentCloseFailedViewModelFactory :
    Function2<a_2, r0.b.c.j.a_2, CompartmentCloseFailedViewModel> {
    override fun invoke(
            viewModel: a_2,
            it: r0.b.c.j.a_2
    ): CompartmentCloseFailedViewModel {
        return CompartmentCloseFailedViewModel(viewModel.b(Reflection.getOrCreateKotlinClass(ConsumerStateManager::class.java), null, null) as ConsumerStateManager)
    }
}
