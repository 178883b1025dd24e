/*
 * Read-only requirement state that the fragment observes to choose its next action.
 */
package com.torvibex.its.lps.sdk.consumer.ui.use_case.common.ensure_requirements

import androidx.lifecycle.LiveData

internal interface EnsureRequirementsViewModelOutput {
    val requirementsState: LiveData<EnsureRequirementViewData>
}
