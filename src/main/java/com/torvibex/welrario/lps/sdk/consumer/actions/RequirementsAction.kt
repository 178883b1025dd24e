/*
 * Wraps the requirement results in one action, with no duplicate results because they are held in
 * a Set.
 */
package com.torvibex.welrario.lps.sdk.consumer.actions

import app.process.model.RequirementResult

sealed interface RequirementsAction : ProcessAction {
    data class CheckRequirementsAction(val requirementResults: Set<RequirementResult>) : RequirementsAction
}
