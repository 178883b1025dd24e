/*
 * Holds the two UI states of the recipient step, and both carry an optional email.
 */
package com.torvibex.its.lps.sdk.consumer.ui.use_case.firstmile.finish

import com.torvibex.its.lps.sdk.consumer.ui.common.UiState

interface RecipientUiState : UiState {

    /**
     * Null in both states unless a value is passed.
     */
    val email: String?

    data class Initial(
        override val email: String? = null,
    ) : RecipientUiState

    data class WaitingForEmailEntered(
        override val email: String? = null,
    ): RecipientUiState
}
