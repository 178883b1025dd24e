/*
 * One shared top-level disconnectChannel built by k for DisconnectChannel values; GattCallback's
 * default onDisconnect hands it Disconnected through e.
 */
@file:JvmName("DisconnectChannelKt")

package com.torvibex.lps.locker.gatt

import r0.a.e2.k

val disconnectChannel = k<DisconnectChannel>()
