package com.torvibex.its.lps.sdk.consumer.di

import com.torvibex.its.lps.sdk.consumer.redux.ConsumerStateManager
import com.torvibex.its.lps.sdk.consumer.ui.use_case.common.confirm_abort.ConfirmAbortDialogViewModel

import r0.b.c.m.a_2

/**
 * Each call constructs a fresh ConfirmAbortDialogViewModel around the ConsumerStateManager
 * requested by class from the first argument.
 */
object ConfirmAbortDialogViewModelDefinition :
    Function2<a_2, r0.b.c.j.a_2, ConfirmAbortDialogViewModel> {

    override fun invoke(viewModel: a_2, it: r0.b.c.j.a_2): ConfirmAbortDialogViewModel {
        return ConfirmAbortDialogViewModel(
            viewModel.b(ConsumerStateManager::class, null, null) as ConsumerStateManager
        )
    }
}
