/*
 * Lists the notified-shipment actions as a sealed hierarchy under ProcessAction, so a when over
 * NotifiedShipmentAction can be exhaustive. Most subtypes carry the shipment identifier as a
 * String, following it from validation through compartment opening, success and failure.
 */
package com.torvibex.welrario.lps.sdk.consumer.actions

import com.torvibex.welrario.lps.sdk.consumer.states.NotifiedShipmentState
import app.process.model.LockerIdentifier

sealed interface NotifiedShipmentAction : ProcessAction {
    data class StartNotifiedShipmentAction(val userCredentials: LockerIdentifier) : NotifiedShipmentAction
    object ResetNotifiedShipmentAction : NotifiedShipmentAction
    /**
     * Although nested here, this implements ProcessAction directly, so it is not a
     * NotifiedShipmentAction and a when over that type neither needs nor matches it.
     */
    data class GoBackToAction(val notifiedShipmentState: NotifiedShipmentState) : ProcessAction
    data class ValidateShipmentIdentifierAction(val identifier: String) : NotifiedShipmentAction
    data class ShipmentIdentifierNotFoundAction(val identifier: String) : NotifiedShipmentAction
    data class ShipmentIdentifierValidatedAction(val identifier: String) : NotifiedShipmentAction
    data class LegalCheckedAndCompartmentOpeningAction(val identifier: String) : NotifiedShipmentAction
    object GeneralErrorOccurredAction : NotifiedShipmentAction
    data class NotifiedCompartmentOpenFailedAction(val identifier: String) : NotifiedShipmentAction
    data class NotifiedCompartmentClosedFailedAction(val identifier: String) : NotifiedShipmentAction
    data class NotifiedCompartmentOpenSuccessAction(val identifier: String) : NotifiedShipmentAction
    object NotifiedShipmentEndAction : NotifiedShipmentAction
}
