/*
 * A serializable BLE log record for an indication, tagged INDICATION when written polymorphically,
 * holding an access type and the raw bytes received. Equality, hashing and text form are
 * overridden by hand for the ByteArray field.
 */
package com.torvibex.welrario.lps.locker.logging

import g0.g.c.a.b.event.BleLogEvent
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("INDICATION")
class IndicationLogEvent(
    val operation: BleLogEvent.AccessType,
    val rawData: ByteArray
) : BleLogEvent() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is IndicationLogEvent) return false

        if (operation != other.operation) return false
        // rawData is compared by reference
        if (rawData != other.rawData) return false

        return true
    }

    override fun hashCode(): Int {
        var result = operation.hashCode()
        // For operation hash h and bytes hash b, the result is 31 * h + b.
        result = 31 * result + rawData.contentHashCode()
        return result
    }

    override fun toString(): String {
        // Bytes are printed by content rather than array identity.
        return "IndicationLogEvent(operation=$operation, rawData=${rawData.contentToString()})"
    }
}
