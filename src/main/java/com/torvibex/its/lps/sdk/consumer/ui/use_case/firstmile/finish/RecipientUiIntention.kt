/*
 * User actions in the recipient sheet: confirm with the typed email, or cancel.
 */
package com.torvibex.its.lps.sdk.consumer.ui.use_case.firstmile.finish

import com.torvibex.its.lps.sdk.consumer.ui.common.UiIntention

sealed interface RecipientUiIntention : UiIntention {
    data class OnConfirmClicked(val email: String) : RecipientUiIntention
    object OnCancelClicked : RecipientUiIntention
}
