/*
 * Tells Koin how to create FirstUseInfoViewModel, wiring it to the ConsumerStateManager and
 * ConsumerSharedPreferences that the scope resolves.
 */
package com.torvibex.its.lps.sdk.consumer.di

import com.torvibex.its.lps.sdk.consumer.common.ConsumerSharedPreferences
import com.torvibex.its.lps.sdk.consumer.redux.ConsumerStateManager
import com.torvibex.its.lps.sdk.consumer.ui.use_case.common.first_use_info.FirstUseInfoViewModel
import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope

object FirstUseInfoViewModelDefinition : Lambda<FirstUseInfoViewModel>(2), Function2<Scope, org.koin.core.parameter.ParametersHolder, FirstUseInfoViewModel> {
    /**
     * Both lookups are unqualified, so the view model sees whatever unqualified
     * ConsumerStateManager and preferences definitions the scope provides, and it receives them as
     * the same objects those definitions return.
     */
    override fun invoke(scope: Scope, it: org.koin.core.parameter.ParametersHolder): FirstUseInfoViewModel = FirstUseInfoViewModel(
        stateManager = scope.get<ConsumerStateManager>(ConsumerStateManager::class, null, null),
        sharedPreferences = scope.get<ConsumerSharedPreferences>(ConsumerSharedPreferences::class, null, null),
    )
}
