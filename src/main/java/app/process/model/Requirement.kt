/*
 * Process requirements for internet, location and Bluetooth; each is marked required unless it is
 * built with required = false.
 */
package app.process.model

import com.torvibex.welrario.lps.sdk.consumer.model.ProcessRequirement

sealed class Requirement: ProcessRequirement {
    data class InternetConnectionEnabled(override val required: Boolean = true): Requirement()
    data class LocationEnabled(override val required: Boolean = true): Requirement()
    data class BluetoothEnabled(override val required: Boolean = true): Requirement()
}
