/*
 * Lists what the requirements flow can ask the view to do: nothing, check requirements, or open a
 * settings dialog for a single permission or a single feature requirement.
 */
package com.torvibex.its.lps.sdk.consumer.ui.use_case.common.ensure_requirements

import app.process.model.Permission
import app.process.model.Requirement

internal sealed interface EnsureRequirementsAction {
    object Nothing : EnsureRequirementsAction
    object CheckRequirements : EnsureRequirementsAction
    data class ShowSettingsDialogForPermissionRequirements(
        val permissionRequirement: Permission
    ) : EnsureRequirementsAction

    data class ShowSettingsDialogForFeatureRequirements(
        val featureRequirement: Requirement
    ) : EnsureRequirementsAction
}
