/*
 * A serializable BLE log record for a characteristic access, tagged CHARACTERISTIC when written
 * polymorphically, holding an access type, raw bytes and an index. Equality, hashing and text form
 * are overridden by hand because a class holding a ByteArray needs them spelled out.
 */
package com.torvibex.welrario.lps.locker.logging

import g0.g.c.a.b.event.BleLogEvent
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("CHARACTERISTIC")
class CharacteristicLogEvent(
    val operation: BleLogEvent.AccessType,
    val rawData: ByteArray,
    val index: Int
) : BleLogEvent() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CharacteristicLogEvent) return false

        if (operation != other.operation) return false
        // rawData is compared by reference
        if (rawData != other.rawData) return false
        if (index != other.index) return false

        return true
    }

    override fun hashCode(): Int {
        var result = operation.hashCode()
        // Mixing with 31 folds in the bytes' content, so two events holding the same array
        // instance hash alike.
        result = 31 * result + rawData.contentHashCode()
        result = 31 * result + index
        return result
    }

    override fun toString(): String {
        // contentToString prints the bytes, for example [1, 2], instead of the array's identity.
        return "CharacteristicLogEvent(operation=$operation, rawData=${rawData.contentToString()}, index=$index)"
    }
}
