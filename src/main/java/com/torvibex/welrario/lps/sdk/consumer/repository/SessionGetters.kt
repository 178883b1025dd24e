/*
 * Public contract for a locker session: start it in one of several ways, connect within a
 * caller-supplied scope, watch it through flows, and end it with endSession.
 */
package com.torvibex.welrario.lps.sdk.consumer.repository

import parcel.locker.model.LockerResult
import parcel.locker.model.LockerSignal
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * @exclude
 */
public interface SessionGetters {
    public fun startSessionAnonymous()
    public fun startSessionWithCredentials(postnumber: String, passcode: String)
    public fun startSessionWithRegisteredDevice(postnumber: String, deviceId: String)
    public fun endSession()

    /**
     * A SharedFlow, so unlike the StateFlow getters it is not required to hold a current value.
     */
    public val lockerEvents: SharedFlow<LockerResult>

    /**
     * The coroutine scope passed here comes from the caller.
     */
    public fun connect(coroutineScope: CoroutineScope, remoteDeviceAddress: String)

    public fun getLockerState(): StateFlow<LockerSignal>
    public fun getLockerName(): String

    public fun getSessionState(): StateFlow<*>

    public fun observeOpenCompartments(): StateFlow<Int>
}
