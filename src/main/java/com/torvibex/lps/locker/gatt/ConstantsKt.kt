/*
 * Standard Bluetooth Client Characteristic Configuration descriptor UUID, which GattCallback
 * checks on descriptor writes.
 */
@file:JvmName("ConstantsKt")

package com.torvibex.lps.locker.gatt

import java.util.UUID

val CCC_DESCRIPTOR_UUID: UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb")
