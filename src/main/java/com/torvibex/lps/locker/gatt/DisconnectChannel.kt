/*
 * Two kinds of disconnect signal; GattCallback's default onDisconnect sends Disconnected.
 */
package com.torvibex.lps.locker.gatt

enum class DisconnectChannel { Disconnected, SessionExpired }
