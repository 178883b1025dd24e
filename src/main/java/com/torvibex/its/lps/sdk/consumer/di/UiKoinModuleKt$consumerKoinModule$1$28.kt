package com.torvibex.its.lps.sdk.consumer.di

import com.torvibex.its.lps.sdk.consumer.redux.ConsumerStateManager
import com.torvibex.its.lps.sdk.consumer.ui.use_case.common.permisson_hint.PermissionViewModel
import k0.a0.b.Lambda
import kotlin.jvm.functions.Function2
import r0.b.c.m.a_2

object PermissionViewModelDefinition : Lambda<PermissionViewModel>(2), Function2<a_2, r0.b.c.j.a_2, PermissionViewModel> {
    /**
     * The state manager is the only input. A fresh view model is constructed on every call.
     */
    override fun invoke(scope: a_2, it: r0.b.c.j.a_2): PermissionViewModel = PermissionViewModel(
        stateManager = scope.b<ConsumerStateManager>(ConsumerStateManager::class, null, null),
    )
}
