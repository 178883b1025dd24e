/*
 * Contract for driving the consumer state machine. Callers start one of the locker flows with a
 * locker identifier, then feed user events such as the first-mile dispatch steps. They can also
 * push any ConsumerAction through dispatch. Results are read from state, and changes to state and
 * connectivity arrive through paired register and remove listener calls.
 */
package com.torvibex.its.lps.sdk.consumer.redux

import app.process.model.ConnectivityStatus
import app.process.model.LockerIdentifier
import app.process.model.ParcelSize2
import app.process.model.RequirementResult
import app.process.reducers.SdkState
import com.torvibex.its.lps.sdk.consumer.redux.actions.ConsumerAction
import com.sytara.android.barcode.core.BarCodeValidator

interface ConsumerStateManager {

    /**
     * Read-only through this interface; callers observe changes with registerStateListener.
     */
    val state: ConsumerReduxState

    var currentRequirementsResult: Set<RequirementResult>

    var connectivityStatus: ConnectivityStatus

    fun startNotifiedShipment(lockerIdentifier: LockerIdentifier)

    fun startLastMile(lockerIdentifier: LockerIdentifier)

    fun startLastMileLegacy(lockerIdentifier: LockerIdentifier)

    fun startFirstMile(lockerIdentifier: LockerIdentifier)

    fun notifiedDispatchShipmentDispatchShipmentIdentifier(identifier: String)

    fun firstMileFinishDispatchSendAnotherShipment()

    /**
     * Takes a barcode validation result rather than a raw string, unlike the other identifier
     * calls.
     */
    fun firstMileDispatchShipmentIdentifier(shipmentIdentifier: BarCodeValidator.ValidationResult)

    fun firstMileDispatchSelectedCompartmentType(parcelSize: ParcelSize2)

    fun firstMileDispatchEnterReceiptEmail()

    fun firstMileDispatchConfirmReceiptEmail(email: String)

    /**
     * email is nullable, so a thank-you update may carry no address.
     */
    fun firstMileDispatchUpdateThankYou(email: String?, requestReceipt: Boolean)

    fun firstMileDispatchParcelWithoutLabel()

    fun firstMileDispatchParcelLabeled()

    fun firstMileDispatchNoProperCompartment()

    fun firstMileDispatchSelectAnotherCompartmentType(identifier: String)

    fun firstMileDispatchChangeCompartmentCompartmentWasClosed(shipmentNumber: String)

    fun firstMileDispatchConfirmationCancelledAndCompartmentWasClosed()

    fun firstMileDispatchShipmentDepositedAndCompartmentClosed(shipmentNumber: String)

    fun firstMileDispatchFinished()

    fun reTry()

    fun abort()

    fun dispatchShowDhlLocations()

    fun registerStateListener(listener: (ConsumerReduxState) -> Unit)

    /**
     * Pass the same function object given to registerStateListener, because a new lambda with the
     * same body is a different object.
     */
    fun removeStateListener(listener: (ConsumerReduxState) -> Unit)

    fun registerConnectivityStatusListener(listener: (ConnectivityStatus) -> Unit)

    fun removeConnectivityStatusListener(listener: (ConnectivityStatus) -> Unit)

    fun back()

    fun dispatch(action: ConsumerAction)

    fun abortRequirementsCheckWithResults()

    fun dispatchRequirementResults()

    /**
     * screenState defaults to null, so only sdkState must be given.
     */
    fun dispatchSdkProcessStateForTesting(screenState: ScreenState? = null, sdkState: SdkState)

    fun legalConsentAcceptedAndOpenCompartment(shipmentIdentifier: String)

    /**
     * Identifies the parcel by a numeric global id rather than a string identifier.
     */
    fun openCompartment(globalParcelId: Long)
}
