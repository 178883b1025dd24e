/*
 * Defines how a caller drives one BLE locker link: connect by MAC address, write session-init and
 * TLV messages, watch events, then disconnect and close.
 */
package com.torvibex.welrario.lps.locker.manager

import app.locker.message.LockerEvent
import kotlinx.coroutines.flow.StateFlow
import java.util.UUID

interface BleLockerManager {
    val events: StateFlow<LockerEvent>
    fun isConnected(): Boolean

    /**
     * The returned UUID is nullable, so callers must handle a null result.
     */
    fun writeTlvMessage(tlvMessageB64: String, dataSentCallback: () -> Unit): UUID?
    fun writeInitSession()

    fun connectToLocker(macAddress: String)
    fun cancelPendingConnection()
    fun disconnectFromLocker()

    val connectedServiceUuid: UUID?
    fun close()
}
