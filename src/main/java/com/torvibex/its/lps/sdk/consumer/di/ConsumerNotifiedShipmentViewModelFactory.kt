/*
 * Builds a ConsumerNotifiedShipmentViewModel for Koin as a Function2 that takes the resolving
 * Scope and the call's parameters. It ignores the parameters and resolves only
 * ConsumerStateManager.
 */
package com.torvibex.its.lps.sdk.consumer.di

import com.torvibex.its.lps.sdk.consumer.redux.ConsumerStateManager
import com.torvibex.its.lps.sdk.consumer.ui.use_case.notifiedshipment.ConsumerNotifiedShipmentViewModel
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Reflection
import org.koin.core.scope.Scope

internal object ConsumerNotifiedShipmentViewModelFactory :
    Function2<Scope, org.koin.core.parameter.ParametersHolder, ConsumerNotifiedShipmentViewModel> {
    override fun invoke(
            viewModel: Scope,
            it: org.koin.core.parameter.ParametersHolder
    ): ConsumerNotifiedShipmentViewModel {
        // The null qualifier and null parameters select the default ConsumerStateManager binding,
        // and the lookup fails if none exists.
        return ConsumerNotifiedShipmentViewModel(viewModel.get(Reflection.getOrCreateKotlinClass(ConsumerStateManager::class.java), null, null) as ConsumerStateManager)
    }
}
