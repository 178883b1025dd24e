/*
 * Runs the last-mile pickup process. It listens to state changes from construction on and starts
 * the flow in the state manager once user credentials arrive.
 */
package com.torvibex.its.lps.sdk.consumer.ui.use_case.lastmile

import app.process.model.LockerIdentifier
import com.torvibex.its.lps.sdk.consumer.redux.ConsumerStateManager
import com.torvibex.its.lps.sdk.consumer.ui.common.BaseProcessViewModel

class ConsumerLastMileViewModel(
    stateManager: ConsumerStateManager
) : BaseProcessViewModel(stateManager),
    ConsumerLastMileViewModelInput,
    ConsumerLastMileViewModelOutput {

    val input: ConsumerLastMileViewModelInput get() = this
    val output: ConsumerLastMileViewModelOutput get() = this

    init {
        // Registered at construction rather than on start, unlike the deposited-confirmation view
        // model.
        stateManager.registerStateListener(stateListener)
    }

    override fun onUserCredentialsAvailable(userCredentials: LockerIdentifier) {
        stateManager.startLastMile(userCredentials)
    }

}
