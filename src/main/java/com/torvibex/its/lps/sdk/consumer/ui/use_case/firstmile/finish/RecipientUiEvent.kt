/*
 * Recipient sheet signals: Done closes it, and Error shows the email error.
 */
package com.torvibex.its.lps.sdk.consumer.ui.use_case.firstmile.finish

import com.torvibex.its.lps.sdk.consumer.ui.common.UiEvent

sealed interface RecipientUiEvent : UiEvent {
    object Done : RecipientUiEvent
    object Error : RecipientUiEvent
}
