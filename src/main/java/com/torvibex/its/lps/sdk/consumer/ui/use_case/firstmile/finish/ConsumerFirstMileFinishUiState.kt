/*
 * Models the two states the finish fragment renders: Default, without the receipt box, and
 * AskForReceipt, with an optional email and a request flag. Both states record which action, if
 * any, is loading.
 */
package com.torvibex.its.lps.sdk.consumer.ui.use_case.firstmile.finish

import com.torvibex.its.lps.sdk.consumer.ui.common.UiState

sealed class ConsumerFirstMileFinishUiState : UiState {
    enum class LoadingFor {
        None,
        Done,
        MoreShipments
    }

    /**
     * True for Done and MoreShipments, false only for None, the default in both subclasses.
     */
    fun isLoading() = loadingFor != LoadingFor.None
    abstract val loadingFor: LoadingFor

    data class Default(
        override val loadingFor: LoadingFor = LoadingFor.None
    ) : ConsumerFirstMileFinishUiState()

    data class AskForReceipt(
        val email: String? = null,
        val receiptRequested: Boolean = false,
        override val loadingFor: LoadingFor = LoadingFor.None
    ) : ConsumerFirstMileFinishUiState()
}
