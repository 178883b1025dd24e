/*
 * Lists the three display variants of the general error screen; NotDefined stands for a screen
 * state that is not a general error.
 */
package com.torvibex.its.lps.sdk.consumer.ui.use_case.common.general_error

import com.torvibex.its.lps.sdk.consumer.ui.common.UiState

sealed interface ConsumerGeneralErrorUiState : UiState {

    object FirstMile : ConsumerGeneralErrorUiState
    object LastMile : ConsumerGeneralErrorUiState
    object NotDefined : ConsumerGeneralErrorUiState

}
