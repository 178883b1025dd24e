package com.torvibex.its.lps.sdk.consumer.di

import com.torvibex.its.lps.sdk.consumer.redux.ConsumerStateManager
import com.torvibex.its.lps.sdk.consumer.ui.use_case.firstmile.denial_labelfree_boxfree.ConsumerDenialLabelFreeBoxFreeViewModel
import k0.a0.b.Lambda
import kotlin.jvm.functions.Function2
import r0.b.c.m.a_2

object ConsumerDenialLabelFreeBoxFreeViewModelDefinition : Lambda<ConsumerDenialLabelFreeBoxFreeViewModel>(2), Function2<a_2, r0.b.c.j.a_2, ConsumerDenialLabelFreeBoxFreeViewModel> {
    /**
     * Only the state manager is fetched. If that lookup throws, the exception propagates out of
     * invoke and no view model is created.
     */
    override fun invoke(scope: a_2, it: r0.b.c.j.a_2): ConsumerDenialLabelFreeBoxFreeViewModel = ConsumerDenialLabelFreeBoxFreeViewModel(
        stateManager = scope.b<ConsumerStateManager>(ConsumerStateManager::class, null, null),
    )
}
