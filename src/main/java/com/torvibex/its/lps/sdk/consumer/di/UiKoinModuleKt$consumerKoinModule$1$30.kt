/*
 * Defines how Koin builds ConnectionProblemHelpViewModel, giving it only the ConsumerStateManager
 * resolved from the current scope.
 */
package com.torvibex.its.lps.sdk.consumer.di

import com.torvibex.its.lps.sdk.consumer.redux.ConsumerStateManager
import com.torvibex.its.lps.sdk.consumer.ui.use_case.common.connection_problem_help.ConnectionProblemHelpViewModel
import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope

internal object ConnectionProblemHelpViewModelDefinition : Lambda<ConnectionProblemHelpViewModel>(2), Function2<Scope, org.koin.core.parameter.ParametersHolder, ConnectionProblemHelpViewModel> {
    /**
     * The lookup uses the ConsumerStateManager class with no qualifier or parameters, so the
     * scope's default state manager definition is the one injected.
     */
    override fun invoke(scope: Scope, it: org.koin.core.parameter.ParametersHolder): ConnectionProblemHelpViewModel = ConnectionProblemHelpViewModel(
        stateManager = scope.get<ConsumerStateManager>(ConsumerStateManager::class, null, null),
    )
}
