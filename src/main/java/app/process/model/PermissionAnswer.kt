/*
 * Two-valued RequirementAnswer for whether a permission was granted or declined.
 */
package app.process.model

import com.torvibex.welrario.lps.sdk.consumer.model.RequirementAnswer

enum class PermissionAnswer: RequirementAnswer {
    GRANTED, DECLINED
}
