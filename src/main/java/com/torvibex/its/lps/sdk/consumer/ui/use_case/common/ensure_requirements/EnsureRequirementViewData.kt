/*
 * Holds the requirements screen's state: the pending action, Bluetooth and location permissions,
 * and declined requirements. Each defaults to Nothing or an empty set.
 */
package com.torvibex.its.lps.sdk.consumer.ui.use_case.common.ensure_requirements

import app.process.model.RequirementResult

internal data class EnsureRequirementViewData(
    val action: EnsureRequirementsAction = EnsureRequirementsAction.Nothing,
    val bluetoothPermissions: Set<String> = emptySet(),
    val locationPermissions: Set<String> = emptySet(),
    val declinedPermissionRequirements: Set<RequirementResult> = emptySet()
)
