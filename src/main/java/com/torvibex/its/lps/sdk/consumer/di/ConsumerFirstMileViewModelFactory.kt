/*
 * Builds a ConsumerFirstMileViewModel for Koin as a Function2 over the resolving Scope and the
 * call's parameters. The parameters are unused, and the only dependency is ConsumerStateManager.
 */
package com.torvibex.its.lps.sdk.consumer.di

import com.torvibex.its.lps.sdk.consumer.redux.ConsumerStateManager
import com.torvibex.its.lps.sdk.consumer.ui.use_case.firstmile.ConsumerFirstMileViewModel
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Reflection
import org.koin.core.scope.Scope

internal object ConsumerFirstMileViewModelFactory :
    Function2<Scope, org.koin.core.parameter.ParametersHolder, ConsumerFirstMileViewModel> {
    override fun invoke(
            viewModel: Scope,
            it: org.koin.core.parameter.ParametersHolder
    ): ConsumerFirstMileViewModel {
        // The default, unqualified ConsumerStateManager binding is fetched and cast, and the
        // lookup fails if none is registered.
        return ConsumerFirstMileViewModel(viewModel.get(Reflection.getOrCreateKotlinClass(ConsumerStateManager::class.java), null, null) as ConsumerStateManager)
    }
}
