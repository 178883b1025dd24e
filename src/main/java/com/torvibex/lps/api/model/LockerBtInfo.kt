package com.torvibex.lps.api.model

/**
 * Every field defaults to null, so callers must handle any subset being absent.
 */
data class LockerBtInfo(
    // Bluetooth characteristic Uuid
    val characteristicsMsgUuid: String? = null,
    // Bluetooth descriptor Uuid
    val descriptorUuid: String? = null,
    // Bluetooth Mac address
    val deviceAddress: String? = null,
    // Bluetooth device name
    val deviceName: String? = null,
    // Is mtu supported
    val negotiableMTU: Boolean? = null,
    // Bluetooth Uuid
    val uuid: String? = null
)
