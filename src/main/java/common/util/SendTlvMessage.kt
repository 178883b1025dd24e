package common.util

import com.torvibex.welrario.lps.locker.manager.BleLockerManager

/**
 * Writes a base64 TLV command from the server to the connected locker, with no callback once the
 * data is sent.
 */
fun sendTlvMessage(bleLockerManager: BleLockerManager, tlvMessageB64: String) {
    bleLockerManager.writeTlvMessage(tlvMessageB64) {}
}
