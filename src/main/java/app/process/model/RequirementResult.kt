package app.process.model

import com.torvibex.welrario.lps.sdk.consumer.model.ProcessRequirement
import com.torvibex.welrario.lps.sdk.consumer.model.RequirementAnswer

/**
 * Process requirement result.
 */
data class RequirementResult(
    val requirement: ProcessRequirement,
    var answer: RequirementAnswer
)
