package app.state.check

import com.torvibex.welrario.lps.sdk.consumer.states.NotifiedShipmentState
import com.torvibex.welrario.lps.sdk.consumer.states.ProcessState

/**
 * Which process states a notified-shipment action may arrive in.
 */
object ProcessStateChecks {
    // A shipment identifier can only turn out unknown while it is being validated.
    @JvmStatic
    fun acceptsIdentifierNotFound(processState: ProcessState): Boolean =
        processState is NotifiedShipmentState.ShipmentIdentifierEnteredAndValidatingShipmentIdentifier
}
