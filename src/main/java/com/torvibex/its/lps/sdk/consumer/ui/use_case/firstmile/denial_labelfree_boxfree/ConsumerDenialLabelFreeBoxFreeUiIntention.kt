/*
 * Lists every tap the denial screen can send. Because the interface is sealed, the view model's
 * when can cover all cases without an else branch.
 */
package com.torvibex.its.lps.sdk.consumer.ui.use_case.firstmile.denial_labelfree_boxfree

import com.torvibex.its.lps.sdk.consumer.ui.common.UiIntention

internal sealed interface ConsumerDenialLabelFreeBoxFreeUiIntention : UiIntention {
    object OnOkClicked : ConsumerDenialLabelFreeBoxFreeUiIntention
    object OnShowDhlLocationsClicked : ConsumerDenialLabelFreeBoxFreeUiIntention
}
