package com.torvibex.its.lps.sdk.consumer.di

import com.torvibex.its.lps.sdk.consumer.redux.ConsumerStateManager
import com.torvibex.its.lps.sdk.consumer.ui.common.SystemService
import com.torvibex.its.lps.sdk.consumer.ui.use_case.notifiedshipment.barcode.ConsumerScanViewModel

import r0.b.c.m.a_2

/**
 * Builds a new ConsumerScanViewModel on every call from two values requested by class from the
 * first argument.
 */
object ConsumerScanViewModelDefinition :
    Function2<a_2, r0.b.c.j.a_2, ConsumerScanViewModel> {

    override fun invoke(viewModel: a_2, it: r0.b.c.j.a_2): ConsumerScanViewModel {
        return ConsumerScanViewModel(
            viewModel.b(ConsumerStateManager::class, null, null) as ConsumerStateManager,
            viewModel.b(SystemService::class, null, null) as SystemService
        )
    }
}
