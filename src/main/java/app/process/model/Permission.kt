/*
 * Models the three permission requirements as a sealed hierarchy of data classes that implement
 * ProcessRequirement, with required defaulting to true; equal flags make instances equal.
 */
package app.process.model

import com.torvibex.welrario.lps.sdk.consumer.model.ProcessRequirement

/**
 * Locker Permission Model.
 *
 * @see ProcessRequirement
 */
sealed class Permission : ProcessRequirement {

    data class LocationPermission(override val required: Boolean = true) : Permission()

    data class InternetPermission(override val required: Boolean = true) : Permission()

    data class BluetoothPermission(override val required: Boolean = true) : Permission()
}
