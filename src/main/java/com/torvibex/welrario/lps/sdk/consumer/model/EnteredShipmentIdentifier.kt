/*
 * Holds an entered shipment identifier string, with the subclass recording how it was classified.
 * Data-class equality also checks the type, so Invalid("x") does not equal Default("x").
 */
package com.torvibex.welrario.lps.sdk.consumer.model

public sealed interface EnteredShipmentIdentifier {
    public val identifier: String

    public data class Invalid(override val identifier: String) : EnteredShipmentIdentifier
    public data class Default(override val identifier: String) : EnteredShipmentIdentifier
    public data class ValidLabelFreeBoxFree(override val identifier: String) : EnteredShipmentIdentifier
}
