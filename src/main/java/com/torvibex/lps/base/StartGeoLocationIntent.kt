/*
 * Opens a map app at a destination by firing an ACTION_VIEW intent with a geo URI. The intent is
 * pinned to Google Maps when that package is installed; otherwise any app that handles the URI may
 * take it. A failure to start the activity is logged instead of being thrown.
 */
package com.torvibex.lps.base

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.net.Uri
import timber.log.Timber

private const val GOOGLE_MAPS_PACKAGE = "com.google.android.apps.maps"

private fun createGeoLocation(destination: Location?, label: String) =
    Uri.parse(buildString {
        // The geo:0,0?q=lat,lng(label) form centres on the query point; for example, latitude
        // 52.5, longitude 13.4 and label Shop give geo:0,0?q=52.5,13.4(Shop), and a null
        // destination writes null for both coordinates.
        append("geo:0,0?q=")
        append(destination?.latitude)
        append(',')
        append(destination?.longitude)
        append('(')
        append(label)
        append(')')
    })

private fun createGeoLocationDirectionIntent(
        activity: Activity,
        destination: Location?,
        label: String = ""
    ): Intent = Intent(Intent.ACTION_VIEW).apply {
        data = createGeoLocation(destination, label)

        // Without a package, the system picks among all apps that handle geo URIs.
        if (isGoogleMapsInstalled(activity)) {
            setPackage(GOOGLE_MAPS_PACKAGE)
        }
    }

private fun isGoogleMapsInstalled(activity: Activity?) = try {
    // getApplicationInfo throws NameNotFoundException when the package is absent; a null activity
    // or package manager skips the lookup and the result is still true.
    activity?.packageManager?.getApplicationInfo(GOOGLE_MAPS_PACKAGE, 0)
    true
} catch (e: PackageManager.NameNotFoundException) {
    false
}

fun Activity.startGeoLocationIntent(
    destination: Location?,
    label: String = ""
) {
    val intent = createGeoLocationDirectionIntent(this, destination, label)
    // Failures such as having no app that handles the intent are caught here.
    runCatching { startActivity(intent) }
        .onFailure { Timber.e(it, "failed triggering map application") }
}
