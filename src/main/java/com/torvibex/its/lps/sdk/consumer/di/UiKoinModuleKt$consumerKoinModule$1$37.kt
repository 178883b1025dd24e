/*
 * Gives Koin the function that builds ConsumerParcelLabeledViewModel from the ConsumerStateManager
 * in the resolving scope.
 */
package com.torvibex.its.lps.sdk.consumer.di

import com.torvibex.its.lps.sdk.consumer.redux.ConsumerStateManager
import com.torvibex.its.lps.sdk.consumer.ui.use_case.firstmile.parcel_labeled.ConsumerParcelLabeledViewModel
import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope

object ConsumerParcelLabeledViewModelDefinition : Lambda<ConsumerParcelLabeledViewModel>(2), Function2<Scope, org.koin.core.parameter.ParametersHolder, ConsumerParcelLabeledViewModel> {
    /**
     * Each call constructs a new view model around the state manager resolved from this scope, and
     * resolution throws if none is defined.
     */
    override fun invoke(scope: Scope, it: org.koin.core.parameter.ParametersHolder): ConsumerParcelLabeledViewModel = ConsumerParcelLabeledViewModel(
        stateManager = scope.get<ConsumerStateManager>(ConsumerStateManager::class, null, null),
    )
}
