/*
 * Two-valued RequirementAnswer for whether a toggle is enabled or disabled.
 */
package app.process.model

import com.torvibex.welrario.lps.sdk.consumer.model.RequirementAnswer

enum class ToggleAnswer: RequirementAnswer {
    ENABLED, DISABLED
}
