/*
 * Contract for filling in requirement answers, either from the live status of device features or
 * from consents the user has given.
 */
package com.torvibex.its.lps.sdk.consumer.permissions

import app.process.model.RequirementResult

internal interface FeatureService {
    fun checkFeatures(features: @JvmSuppressWildcards Set<RequirementResult>): Set<RequirementResult>
    fun applyUserConsent(
        requirements: @JvmSuppressWildcards Set<RequirementResult>,
        userConsents: @JvmSuppressWildcards Set<RequirementResult>
    ) : Set<RequirementResult>
}
