/*
 * Events the fragment reports: the permission result, resume and closed dialogs.
 */
package com.torvibex.its.lps.sdk.consumer.ui.use_case.common.ensure_requirements

import app.process.model.RequirementResult

internal interface EnsureRequirementsViewModelInput {
    fun onUserConsent(userConsent: Set<RequirementResult>)

    fun onResume()
    fun onDialogClosed()
}
