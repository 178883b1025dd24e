/*
 * View model for the first-mile flow. At construction it registers the inherited stateListener
 * with the state manager. When credentials arrive, it passes them to the manager's startFirstMile.
 */
package com.torvibex.its.lps.sdk.consumer.ui.use_case.firstmile

import app.process.model.LockerIdentifier
import com.torvibex.its.lps.sdk.consumer.redux.ConsumerStateManager
import com.torvibex.its.lps.sdk.consumer.ui.common.BaseProcessViewModel

class ConsumerFirstMileViewModel(
    stateManager: ConsumerStateManager
) : BaseProcessViewModel(
    stateManager
),
    ConsumerFirstMileViewModelInput,
    ConsumerFirstMileViewModelOutput {

    init {
        stateManager.registerStateListener(stateListener)
    }

    override fun onUserCredentialsAvailable(userCredentials: LockerIdentifier) {
        stateManager.startFirstMile(userCredentials)
    }

    /**
     * Both input and output return this same instance, typed through each interface.
     */
    val input: ConsumerFirstMileViewModelInput
        get() = this
    val output: ConsumerFirstMileViewModelOutput
        get() = this
}
