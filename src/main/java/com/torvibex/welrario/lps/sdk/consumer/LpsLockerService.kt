/*
 * Sets out one session with a locker. The caller connects inside its own coroutine scope, creates
 * a session from one of four credential forms, runs first-mile deliveries or last-mile and
 * notified pickups, then closes the session and disconnects. State and compartment state are
 * StateFlows, and results arrive on a SharedFlow of LockerResult. Calls made out of order are
 * declared to fail with the nested IllegalStateException subclasses.
 */
package com.torvibex.welrario.lps.sdk.consumer

import app.process.model.CustomerRegistrationInfo
import app.process.model.ParcelSize2
import parcel.locker.model.CompartmentState
import parcel.locker.model.LockerResult
import parcel.locker.model.LockerSignal
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import java.util.UUID

interface LpsLockerService {

    val state: StateFlow<LockerSignal>
    val compartmentState: StateFlow<CompartmentState>
    /**
     * Unlike the two StateFlows above, events is a SharedFlow, which carries results without a
     * required current value.
     */
    val events: SharedFlow<LockerResult>
    val isConnected: Boolean

    val isConnecting: Boolean

    /**
     * Returns nothing, so connection progress is observed through state, isConnecting and
     * isConnected.
     */
    fun connect(coroutineScope: CoroutineScope, remoteDeviceAddress: String)

    fun createSessionWithToken(userToken: String, mTan: String)

    fun createSession()

    fun createSession(customerRegistrationInfo: CustomerRegistrationInfo)

    fun createSession(postnumber: String, mTan: String)

    /**
     * Declared to throw when there is no connection or when another transaction is already
     * running, as those exceptions' messages state.
     */
    @Throws(NoConnectionException::class, RunningTransactionException::class)
    fun deliverFirstMile(lockerName: String, parcelSize: ParcelSize2)

    /**
     * Requests a receipt for the current delivery transaction.
     *
     * @throws NoRunningFirstMileTransactionException If no delivery transaction is in progress.
     */
    @Throws(NoConnectionException::class, NoRunningFirstMileTransactionException::class)
    fun requestReceiptFor(email: String)

    /**
     * Finishes the current first-mile transaction.
     *
     * @throws NoRunningFirstMileTransactionException If no delivery transaction is in progress.
     */
    @Throws(NoConnectionException::class, NoRunningFirstMileTransactionException::class)
    fun finishFirstMileTransaction()

    /**
     * Declares the same failures as finish and receipt requests: no connection, or no running
     * first-mile transaction.
     */
    @Throws(NoConnectionException::class, NoRunningFirstMileTransactionException::class)
    fun cancelFirstMileTransaction()

    fun closeSession()
    fun disconnect()
    @Throws(NoConnectionException::class)
    fun pickupLastMile(globalParcelId: Long)
    @Throws(NoConnectionException::class)
    fun pickupNotified(fetchCode: String)

    /**
     * Nullable like getLockerName, while getLockerShortId returns a plain Int.
     */
    fun getConnectedLockerUuid(): UUID?

    /**
     * Gets the name of this locker.
     */
    fun getLockerName(): String?

    /**
     * Gets the short id of this locker.
     */
    fun getLockerShortId(): Int

    /**
     * The default message, used when message is null, says that connect must come before any other
     * call.
     */
    class NoConnectionException(message: String? = null) :
        IllegalStateException(message ?: "You must connect to a locker before calling any other method in LockerService!")

    /**
     * The message embeds the running transaction's text given by the caller.
     */
    class RunningTransactionException(runningTransaction: String) :
        IllegalStateException("There is an already running transaction " + runningTransaction + "! You have to finish this before you can start a new delivery transaction!")

    class NoRunningFirstMileTransactionException :
        IllegalStateException("There is no running fist mile transaction! You have to start a delivery transaction first!")

    /**
     * Its message demands the same first step as NoRunningFirstMileTransactionException: start a
     * delivery transaction.
     */
    class NoPreviousFirstMileTransactionException :
        IllegalStateException("There is no previous fist mile transaction! You have to start a delivery transaction first!")
}
