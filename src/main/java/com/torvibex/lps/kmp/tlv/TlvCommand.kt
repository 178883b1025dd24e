/*
 * Wraps a one-byte command id and offers a fixed set of shared instances through the companion.
 * There are two groups of ids: challenge, open, ping and response ids, and session-style ids
 * numbered 0x01 to 0x0C. The private constructor means only these constants exist. The class
 * defines no equals, so instances compare by reference.
 */
package com.torvibex.lps.kmp.tlv

class TlvCommand private constructor(val id: UByte) {

    companion object {
        @JvmStatic
        val CONSUMER_CHALLENGE_REQUEST = TlvCommand(0x1eu)
        @JvmStatic
        val CONSUMER_OPEN_REQUEST = TlvCommand(0x1fu)
        @JvmStatic
        val COURIER_CHALLENGE_REQUEST = TlvCommand(0x0au)
        @JvmStatic
        val COURIER_OPEN_REQUEST = TlvCommand(0x0bu)
        @JvmStatic
        val CHALLENGE_RESPONSE = TlvCommand(0xffu)
        @JvmStatic
        val OPENED_RESPONSE = TlvCommand(0xc9u)
        @JvmStatic
        val ALREADY_OPENED_RESPONSE = TlvCommand(0xcbu)
        @JvmStatic
        val CLOSED_RESPONSE = TlvCommand(0xcau)
        @JvmStatic
        val PING_REQUEST = TlvCommand(0x0cu)

        @JvmStatic
        val INIT_SESSION_REQUEST = TlvCommand(0x01u)
        @JvmStatic
        val INIT_SESSION_RESPONSE = TlvCommand(0x02u)
        @JvmStatic
        val OPEN_REQUEST = TlvCommand(0x03u)
        @JvmStatic
        val OPENED_RESPONSE_V2 = TlvCommand(0x04u)
        @JvmStatic
        val ALREADY_OPENED_RESPONSE_V2 = TlvCommand(0x05u)
        @JvmStatic
        val OPEN_AUTOIGNORE_REQUEST = TlvCommand(0x06u)
        @JvmStatic
        val CLOSED_RESPONSE_V2 = TlvCommand(0x07u)
        @JvmStatic
        val PING_REQUEST_V2 = TlvCommand(0x08u)
        /**
         * 0x0B here and 0x0C below equal COURIER_OPEN_REQUEST and PING_REQUEST, so an id alone
         * does not tell the two groups apart.
         */
        @JvmStatic
        val UPDATE_FIRMWARE_REQUEST = TlvCommand(0x0Bu)
        @JvmStatic
        val UPDATE_FIRMWARE_RESPONSE = TlvCommand(0x0Cu)

        // Only the session commands can be resolved from a received id
        @JvmStatic
        fun create(id: UByte) = when (id) {
            // An id such as 0x03 (OPEN_REQUEST) falls to the else branch and throws. The result is
            // the shared constant, so comparing it to a constant by reference holds.
            0x01.toUByte() -> INIT_SESSION_REQUEST
            0x02.toUByte() -> INIT_SESSION_RESPONSE
            else -> throw IllegalArgumentException("Unknown Command")
        }
    }
}
