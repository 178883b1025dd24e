/*
 * Provides the Koin construction function for PermissionViewModel, passing it the
 * ConsumerStateManager taken from the resolving scope.
 */
package com.torvibex.its.lps.sdk.consumer.di

import com.torvibex.its.lps.sdk.consumer.redux.ConsumerStateManager
import com.torvibex.its.lps.sdk.consumer.ui.use_case.common.permisson_hint.PermissionViewModel
import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope

internal object PermissionViewModelDefinition : Lambda<PermissionViewModel>(2), Function2<Scope, org.koin.core.parameter.ParametersHolder, PermissionViewModel> {
    /**
     * The state manager is the view model's only dependency, and a missing definition for it makes
     * this call throw.
     */
    override fun invoke(scope: Scope, it: org.koin.core.parameter.ParametersHolder): PermissionViewModel = PermissionViewModel(
        stateManager = scope.get<ConsumerStateManager>(ConsumerStateManager::class, null, null),
    )
}
