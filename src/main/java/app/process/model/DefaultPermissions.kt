/*
 * Gathers the default process requirements: three Permission entries, each required by default,
 * and three Requirement enabled checks.
 */
package app.process.model

import com.torvibex.welrario.lps.sdk.consumer.model.ProcessRequirement

object DefaultPermissions {
    val permissions: Set<ProcessRequirement> = setOf(
        Permission.InternetPermission(),
        Permission.LocationPermission(),
        Permission.BluetoothPermission(),
        Requirement.InternetConnectionEnabled(),
        Requirement.LocationEnabled(),
        Requirement.BluetoothEnabled()
    )
}
