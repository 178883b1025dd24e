package com.torvibex.its.lps.sdk.consumer.di

import com.torvibex.its.lps.sdk.consumer.redux.ConsumerStateManager
import com.torvibex.its.lps.sdk.consumer.ui.use_case.common.connection_problem_help.ConnectionProblemHelpViewModel
import k0.a0.b.Lambda
import kotlin.jvm.functions.Function2
import r0.b.c.m.a_2

object ConnectionProblemHelpViewModelDefinition : Lambda<ConnectionProblemHelpViewModel>(2), Function2<a_2, r0.b.c.j.a_2, ConnectionProblemHelpViewModel> {
    /**
     * Built from the state manager alone, like the permission and shipment list view models. No
     * qualifier is passed.
     */
    override fun invoke(scope: a_2, it: r0.b.c.j.a_2): ConnectionProblemHelpViewModel = ConnectionProblemHelpViewModel(
        stateManager = scope.b<ConsumerStateManager>(ConsumerStateManager::class, null, null),
    )
}
