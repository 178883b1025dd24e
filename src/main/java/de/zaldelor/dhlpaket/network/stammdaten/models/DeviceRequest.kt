/*
 * Bundles the values for a device, including its public key, as five required non-null strings
 * with no defaults, unlike Device, where each field may be null.
 */
package de.zaldelor.dhlpaket.network.stammdaten.models

import androidx.annotation.Keep

@Keep
data class DeviceRequest(
        val name: String,
        val publicKey: String,
        val manufacturerName: String,
        val manufacturerModel: String,
        val manufacturerOperatingSystem: String) {
    /**
     * Prints every field in declaration order, with publicKey in full.
     */
    override fun toString(): String {
        return StringBuilder()
                .append("DeviceRequest(")
                .append("name=").append(name).append(", ")
                .append("publicKey=").append(publicKey).append(", ")
                .append("manufacturerName=").append(manufacturerName).append(", ")
                .append("manufacturerModel=").append(manufacturerModel).append(", ")
                .append("manufacturerOperatingSystem=").append(manufacturerOperatingSystem).append(")")
                .toString()
    }
}
