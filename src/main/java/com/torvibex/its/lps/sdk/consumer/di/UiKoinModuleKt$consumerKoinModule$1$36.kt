/*
 * Supplies Koin with the construction function for ConsumerDenialLabelFreeBoxFreeViewModel,
 * injecting only the ConsumerStateManager from the scope.
 */
package com.torvibex.its.lps.sdk.consumer.di

import com.torvibex.its.lps.sdk.consumer.redux.ConsumerStateManager
import com.torvibex.its.lps.sdk.consumer.ui.use_case.firstmile.denial_labelfree_boxfree.ConsumerDenialLabelFreeBoxFreeViewModel
import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope

internal object ConsumerDenialLabelFreeBoxFreeViewModelDefinition : Lambda<ConsumerDenialLabelFreeBoxFreeViewModel>(2), Function2<Scope, org.koin.core.parameter.ParametersHolder, ConsumerDenialLabelFreeBoxFreeViewModel> {
    /**
     * The state manager is resolved by class alone with no qualifier, and the lookup throws if the
     * scope cannot provide one.
     */
    override fun invoke(scope: Scope, it: org.koin.core.parameter.ParametersHolder): ConsumerDenialLabelFreeBoxFreeViewModel = ConsumerDenialLabelFreeBoxFreeViewModel(
        stateManager = scope.get<ConsumerStateManager>(ConsumerStateManager::class, null, null),
    )
}
