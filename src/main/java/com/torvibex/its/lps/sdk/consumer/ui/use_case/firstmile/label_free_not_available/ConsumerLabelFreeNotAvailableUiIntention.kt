/*
 * Lists the two click intentions the screen sends; because the type is sealed, the view model's
 * when covers both without an else branch.
 */
package com.torvibex.its.lps.sdk.consumer.ui.use_case.firstmile.label_free_not_available

import com.torvibex.its.lps.sdk.consumer.ui.common.UiIntention

sealed interface ConsumerLabelFreeNotAvailableUiIntention : UiIntention {
    object OnOkClicked : ConsumerLabelFreeNotAvailableUiIntention {
    }

    object OnShowDhlLocationsClicked: ConsumerLabelFreeNotAvailableUiIntention {
    }
}
