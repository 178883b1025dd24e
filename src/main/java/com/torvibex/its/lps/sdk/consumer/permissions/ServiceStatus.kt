/*
 * Status that a device feature reports; Bluetooth gives UNAVAILABLE when no adapter exists.
 */
package com.torvibex.its.lps.sdk.consumer.permissions

enum class ServiceStatus {
    DISABLED, ENABLED, UNAVAILABLE
}
