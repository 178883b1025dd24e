/*
 * Builds a ConsumerLastMileViewModel for Koin as a Function2 over the resolving Scope and the
 * passed parameters. The parameters are unused, and the only dependency is ConsumerStateManager.
 */
package com.torvibex.its.lps.sdk.consumer.di

import com.torvibex.its.lps.sdk.consumer.redux.ConsumerStateManager
import com.torvibex.its.lps.sdk.consumer.ui.use_case.lastmile.ConsumerLastMileViewModel
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Reflection
import org.koin.core.scope.Scope

internal object ConsumerLastMileViewModelFactory :
    Function2<Scope, org.koin.core.parameter.ParametersHolder, ConsumerLastMileViewModel> {
    override fun invoke(
            viewModel: Scope,
            it: org.koin.core.parameter.ParametersHolder
    ): ConsumerLastMileViewModel {

        // This takes the unqualified ConsumerStateManager binding from the scope, and the lookup
        // fails if none is registered.
        return ConsumerLastMileViewModel(viewModel.get(Reflection.getOrCreateKotlinClass(ConsumerStateManager::class.java), null, null) as ConsumerStateManager)
    }
}
