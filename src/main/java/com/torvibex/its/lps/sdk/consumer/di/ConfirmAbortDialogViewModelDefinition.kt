/*
 * Supplies Koin with a module-internal definition for ConfirmAbortDialogViewModel, in the form of
 * a Function2 over Scope and ParametersHolder.
 */
package com.torvibex.its.lps.sdk.consumer.di

import com.torvibex.its.lps.sdk.consumer.redux.ConsumerStateManager
import com.torvibex.its.lps.sdk.consumer.ui.use_case.common.confirm_abort.ConfirmAbortDialogViewModel

import org.koin.core.scope.Scope

internal object ConfirmAbortDialogViewModelDefinition :
    Function2<Scope, org.koin.core.parameter.ParametersHolder, ConfirmAbortDialogViewModel> {

    override fun invoke(viewModel: Scope, it: org.koin.core.parameter.ParametersHolder): ConfirmAbortDialogViewModel {
        // The view model is built on each call with only the state manager from the scope, so a
        // missing binding surfaces here rather than when the object is created.
        return ConfirmAbortDialogViewModel(
            viewModel.get(ConsumerStateManager::class, null, null) as ConsumerStateManager
        )
    }
}
