/*
 * Closed set of screens shown while connecting. Three screens carry only requirement results. The
 * connection-establishment screen also carries its current stage. Every requirement set defaults
 * to empty.
 */
package com.torvibex.its.lps.sdk.consumer.redux

import app.process.model.RequirementResult

sealed interface ConnectingScreenState : CommonScreenState {

    data class FirstUseScreen(
        val requirements: Set<RequirementResult> = emptySet()
    ) : ConnectingScreenState

    data class RequestPermissionScreen(
        val requirements: Set<RequirementResult> = emptySet()
    ) : ConnectingScreenState

    data class PermissionHintScreen(
        val requirements: Set<RequirementResult> = emptySet()
    ) : ConnectingScreenState

    /**
     * connectingStateType has no default, so every instance must name its stage explicitly.
     */
    data class ConsumerConnectionEstablishment(
        val requirementResults: Set<RequirementResult> = emptySet(),
        val connectingStateType: ConnectingStateType
    ) : ConnectingScreenState
}
