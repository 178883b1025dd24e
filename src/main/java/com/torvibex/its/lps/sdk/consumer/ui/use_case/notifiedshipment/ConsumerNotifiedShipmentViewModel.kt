/*
 * Connects the notified-shipment screens to the consumer state manager. On creation it registers
 * the inherited state listener, and when user credentials become available it forwards them to
 * start the notified shipment flow.
 */
package com.torvibex.its.lps.sdk.consumer.ui.use_case.notifiedshipment

import app.process.model.LockerIdentifier
import com.torvibex.its.lps.sdk.consumer.redux.ConsumerStateManager
import com.torvibex.its.lps.sdk.consumer.ui.common.BaseProcessViewModel

internal class ConsumerNotifiedShipmentViewModel(stateManager: ConsumerStateManager) :
    BaseProcessViewModel(stateManager),
    ConsumerNotifiedShipmentViewModelInput,
    ConsumerNotifiedShipmentViewModelOutput {

    init {
        stateManager.registerStateListener(stateListener)
    }

    override fun onUserCredentialsAvailable(userCredentials: LockerIdentifier) {
        stateManager.startNotifiedShipment(userCredentials)
    }

    /**
     * input and output both return this same object, seen through the narrower interfaces.
     */
    val input: ConsumerNotifiedShipmentViewModelInput get() = this
    val output: ConsumerNotifiedShipmentViewModelOutput get() = this
}
