package com.torvibex.its.lps.sdk.consumer.di

import com.torvibex.its.lps.sdk.consumer.common.ConsumerSharedPreferences
import com.torvibex.its.lps.sdk.consumer.redux.ConsumerStateManager
import com.torvibex.its.lps.sdk.consumer.ui.use_case.common.first_use_info.FirstUseInfoViewModel
import k0.a0.b.Lambda
import kotlin.jvm.functions.Function2
import r0.b.c.m.a_2

object FirstUseInfoViewModelDefinition : Lambda<FirstUseInfoViewModel>(2), Function2<a_2, r0.b.c.j.a_2, FirstUseInfoViewModel> {
    /**
     * Needs the same state manager and preferences types as the connection establishment view
     * model. Each is fetched by class without a qualifier.
     */
    override fun invoke(scope: a_2, it: r0.b.c.j.a_2): FirstUseInfoViewModel = FirstUseInfoViewModel(
        stateManager = scope.b<ConsumerStateManager>(ConsumerStateManager::class, null, null),
        sharedPreferences = scope.b<ConsumerSharedPreferences>(ConsumerSharedPreferences::class, null, null),
    )
}
