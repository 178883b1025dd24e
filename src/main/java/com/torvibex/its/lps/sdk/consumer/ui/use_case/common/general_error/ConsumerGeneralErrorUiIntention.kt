/*
 * Defines the single user intention of the general error screen, pressing OK.
 */
package com.torvibex.its.lps.sdk.consumer.ui.use_case.common.general_error

import com.torvibex.its.lps.sdk.consumer.ui.common.UiIntention

sealed interface ConsumerGeneralErrorUiIntention : UiIntention {
    object OnOkClicked : ConsumerGeneralErrorUiIntention
}
