package com.torvibex.its.lps.sdk.consumer.di

import com.torvibex.its.lps.sdk.consumer.redux.ConsumerStateManager
import com.torvibex.its.lps.sdk.consumer.ui.use_case.firstmile.parcel_labeled.ConsumerParcelLabeledViewModel
import k0.a0.b.Lambda
import kotlin.jvm.functions.Function2
import r0.b.c.m.a_2

object ConsumerParcelLabeledViewModelDefinition : Lambda<ConsumerParcelLabeledViewModel>(2), Function2<a_2, r0.b.c.j.a_2, ConsumerParcelLabeledViewModel> {
    /**
     * Constructed from the state manager alone, looked up by class without a qualifier. Each call
     * produces a new instance.
     */
    override fun invoke(scope: a_2, it: r0.b.c.j.a_2): ConsumerParcelLabeledViewModel = ConsumerParcelLabeledViewModel(
        stateManager = scope.b<ConsumerStateManager>(ConsumerStateManager::class, null, null),
    )
}
