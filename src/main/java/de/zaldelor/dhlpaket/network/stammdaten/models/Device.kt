/*
 * Describes one device record whose six fields are all nullable strings, so any of them may be
 * absent. @Keep keeps the class from being removed or renamed by shrinking.
 */
package de.zaldelor.dhlpaket.network.stammdaten.models

import androidx.annotation.Keep

@Keep
data class Device(
        val id: String?,
        val registeredAt: String?,
        val name: String?,
        val manufacturerName: String?,
        val manufacturerModel: String?,
        val manufacturerOperatingSystem: String?) {
    /**
     * Null fields print as the text null, for example name=null.
     */
    override fun toString(): String {
        return StringBuilder()
                .append("Device(")
                .append("id=").append(id).append(", ")
                .append("registeredAt=").append(registeredAt).append(", ")
                .append("name=").append(name).append(", ")
                .append("manufacturerName=").append(manufacturerName).append(", ")
                .append("manufacturerModel=").append(manufacturerModel).append(", ")
                .append("manufacturerOperatingSystem=").append(manufacturerOperatingSystem).append(")")
                .toString()
    }
}
