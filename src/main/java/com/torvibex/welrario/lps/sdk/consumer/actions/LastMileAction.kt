/*
 * Defines the closed set of last-mile actions, each also a ProcessAction. Subtypes carry locker
 * credentials to start with, a shipment list, or the globalParcelId of the parcel whose
 * compartment is opening, open or failed.
 */
package com.torvibex.welrario.lps.sdk.consumer.actions

import app.process.model.LockerIdentifier
import app.process.model.Shipment

sealed interface LastMileAction : ProcessAction {
    data class StartLastMileWithDeviceIdAction(val userCredentials: LockerIdentifier) : LastMileAction
    data class StartLastMileWithTanAction(val userCredentials: LockerIdentifier) : LastMileAction
    object NoOpLastMileAction : LastMileAction
    data class CompartmentClosedAndWaitingForShipmentsUpdateAction(val remainingShipments: List<Shipment>) : LastMileAction
    data class UpdateShipmentsListAction(val shipments: List<Shipment>, val isLoading: Boolean) : LastMileAction
    data class ShipmentSelectedAndCompartmentOpeningAction(val globalParcelId: Long) : LastMileAction
    data class ShipmentSelectedCompartmentIsOpenAction(val globalParcelId: Long) : LastMileAction
    object GeneralErrorOccurredAction : LastMileAction
    data class LastMileCompartmentOpenFailedAction(val globalParcelId: Long) : LastMileAction
    data class LastMileCompartmentClosedFailedAction(val globalParcelId: Long) : LastMileAction
    /**
     * Unlike its siblings this is a plain class, not an object or data class, so every instance is
     * distinct and equals compares identity: two finished actions never compare equal.
     */
    class LastMileFinishedAction : LastMileAction
    object WaitingLastMileAction : LastMileAction
}
