package com.torvibex.its.lps.sdk.consumer.di

import com.torvibex.its.lps.sdk.consumer.redux.ConsumerStateManager
import com.torvibex.its.lps.sdk.consumer.ui.use_case.notifiedshipment.ConsumerNotifiedShipmentViewModel
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Reflection
import r0.b.c.m.a_2

/**
 * Each call creates a new ConsumerNotifiedShipmentViewModel wrapping the scope's
 * ConsumerStateManager; the cast throws if that object has another type.
 */
internal object ConsumerNotifiedShipmentViewModelFactory :
    Function2<a_2, r0.b.c.j.a_2, ConsumerNotifiedShipmentViewModel> {
    override fun invoke(
            viewModel: a_2,
            it: r0.b.c.j.a_2
    ): ConsumerNotifiedShipmentViewModel {
        return ConsumerNotifiedShipmentViewModel(viewModel.b(Reflection.getOrCreateKotlinClass(ConsumerStateManager::class.java), null, null) as ConsumerStateManager)
    }
}
