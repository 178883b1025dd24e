/*
 * Sealed, module-internal group of three data-class actions, each holding a set of
 * RequirementResult that defaults to empty when omitted. Being sealed, a when over them can cover
 * every case without an else branch.
 */
package com.torvibex.its.lps.sdk.consumer.redux.actions

import app.process.model.RequirementResult

internal sealed interface ConsumerConnectingStateActions : ConsumerAction {
    data class ShowFirstUseAction(
        val requirement: Set<RequirementResult> = emptySet()
    ) : ConsumerConnectingStateActions

    data class ShowRequirementsHintAction(
        val requirement: Set<RequirementResult> = emptySet()
    ) : ConsumerConnectingStateActions

    data class EnsureRequirementsAction(
        val requirement: Set<RequirementResult> = emptySet()
    ) : ConsumerConnectingStateActions
}
