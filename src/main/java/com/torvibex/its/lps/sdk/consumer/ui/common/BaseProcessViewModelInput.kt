package com.torvibex.its.lps.sdk.consumer.ui.common

import app.process.model.LockerIdentifier

/**
 * Common inputs for [BaseProcessViewModel]
 */
interface BaseProcessViewModelInput {

    /**
     * Notify the process that user credentials are available
     */
    fun onUserCredentialsAvailable(identifier: LockerIdentifier)
}
