/*
 * Implements the location service on Android. It asks only for fine location as its manifest
 * permission. It reports ENABLED or DISABLED from the system LocationManager, and activate opens
 * the system location settings screen so the user can switch location on. Both calls use the
 * context held by the inherited base class, which is built from the constructor argument.
 */
package com.torvibex.its.lps.sdk.consumer.permissions.location

import android.Manifest
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.os.Build
import android.provider.Settings
import com.torvibex.its.lps.sdk.consumer.permissions.ServiceStatus
import com.torvibex.its.lps.sdk.consumer.permissions.ServiceStatusAwareImpl

internal class LocationServiceImpl(context: Context) : ServiceStatusAwareImpl(context), LocationService {

    override fun getManifestPermissionsForLps(): Set<String> = setOf(Manifest.permission.ACCESS_FINE_LOCATION)

    override fun getStatus(): ServiceStatus {
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Before API 28 location counts as enabled if either the network or the GPS provider is on
        val isLocationEnabled = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // From API 28 the single system-wide location switch is read directly.
            locationManager.isLocationEnabled
        } else {
            locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER) ||
                locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        }

        return if (isLocationEnabled) ServiceStatus.ENABLED else ServiceStatus.DISABLED
    }

    override fun activate() {
        val locationSettingsIntent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS).apply {
            // Without NEW_TASK, starting an activity from a context that is not an Activity
            // throws, so this flag lets any context open the settings screen.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }

        context.startActivity(locationSettingsIntent)
    }
}
