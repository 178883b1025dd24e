/*
 * Gives consumers one surface to drive the locker process, and it inherits the external hooks.
 * Navigation calls, state and connectivity listener registration, and several flows are exposed
 * here. The first-mile, last-mile and notified-shipment flows each start from a LockerIdentifier
 * and move forward through their matching dispatch methods.
 */
package com.torvibex.welrario.lps.sdk.consumer

import app.process.model.ConnectivityStatus
import app.process.model.LockerIdentifier
import app.process.model.ParcelSize2
import app.process.model.RequirementResult
import app.process.reducers.SdkState
import com.torvibex.welrario.lps.sdk.consumer.model.EnteredShipmentIdentifier

interface LpsConsumerSdk : ExternalHooks {

    fun dispatchShowDhlLocations()
    fun back()
    fun reTry()
    fun abort()
    fun dispatchSdkProcessStateForTesting(sdkState: SdkState)

    /**
     * State listeners receive SdkState values, and connectivity listeners receive
     * ConnectivityStatus, the same type as the connectivityStatus property.
     */
    fun registerStateListener(listener: (SdkState) -> Unit)
    fun removeStateListener(listener: (SdkState) -> Unit)
    fun registerConnectivityStatusListener(listener: (ConnectivityStatus) -> Unit)
    fun removeConnectivityStatusListener(listener: (ConnectivityStatus) -> Unit)

    /**
     * Mutable here, while ConnectivityStatusHandler only exposes its status as a read-only
     * StateFlow.
     */
    var connectivityStatus: ConnectivityStatus

    /**
     * Entry point of the first-mile flow; the dispatch methods below supply its follow-up inputs,
     * such as shipment identifiers, label choices, compartment types, receipt emails and
     * requirement results.
     */
    fun startFirstMile(lockerIdentifier: LockerIdentifier)
    fun firstMileDeliveryConfirmed(shipmentNumber: String?)
    fun firstMileFinish()
    fun firstMileDispatchEnterReceiptEmail()
    /**
     * The email parameters are nullable; firstMileDispatchUpdateThankYou also passes whether a
     * receipt is requested.
     */
    fun firstMileDispatchConfirmReceiptEmail(email: String?)
    fun firstMileDispatchUpdateThankYou(email: String?, requestReceipt: Boolean)
    fun firstMileFinishDispatchSendAnotherShipment()
    fun firstMileDispatchSelectAnotherCompartmentType(shipmentIdentifier: String?)
    fun firstMileDispatchShipmentIdentifier(enteredShipmentIdentifier: EnteredShipmentIdentifier)
    fun firstMileDispatchParcelWithoutLabel()
    fun firstMileDispatchParcelLabeled()
    fun firstMileDispatchNoProperCompartment()
    fun firstMileDispatchSelectedCompartmentType(parcelSize: ParcelSize2)
    fun firstMileDispatchShipmentDepositedAndCompartmentClosed(shipmentNumber: String?)
    fun firstMileDispatchConfirmationCancelledAndCompartmentWasClosed()
    fun firstMileDispatchChangeCompartmentCompartmentWasClosed(shipmentNumber: String?)
    fun dispatchRequirementResults(results: Set<RequirementResult>)

    /**
     * Last mile has a legacy start and a current start, both keyed by LockerIdentifier, and
     * compartments are then opened by a Long globalParcelId.
     */
    fun startLastMileLegacy(lockerIdentifier: LockerIdentifier)
    fun startNotifiedShipment(lockerIdentifier: LockerIdentifier)
    fun startLastMile(lockerIdentifier: LockerIdentifier)
    fun lastMileOpenCompartment(globalParcelId: Long)
    /**
     * A notified shipment moves forward by a String shipment identifier, which is passed again
     * when legal consent is accepted and the compartment is opened.
     */
    fun notifiedShipmentDispatchShipmentIdentifier(shipmentIdentifier: String)
    fun notifiedShipmentLegalConsentAcceptedAndOpenCompartment(shipmentIdentifier: String)
}
