/*
 * Builds a CompartmentCloseFailedViewModel as a Koin definition lambda that receives the resolving
 * Scope and the call's parameters. Only ConsumerStateManager is resolved from the scope, and the
 * parameters are ignored.
 */
package com.torvibex.its.lps.sdk.consumer.di

import com.torvibex.its.lps.sdk.consumer.redux.ConsumerStateManager
import com.torvibex.its.lps.sdk.consumer.ui.use_case.error.compartment_open_failed.CompartmentCloseFailedViewModel
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Reflection
import org.koin.core.scope.Scope

internal object CompartmentCloseFailedViewModelFactory :
    Function2<Scope, org.koin.core.parameter.ParametersHolder, CompartmentCloseFailedViewModel> {
    override fun invoke(
            viewModel: Scope,
            it: org.koin.core.parameter.ParametersHolder
    ): CompartmentCloseFailedViewModel {
        // A null qualifier and null parameters request the default ConsumerStateManager binding,
        // and Koin throws if none is defined.
        return CompartmentCloseFailedViewModel(viewModel.get(Reflection.getOrCreateKotlinClass(ConsumerStateManager::class.java), null, null) as ConsumerStateManager)
    }
}
