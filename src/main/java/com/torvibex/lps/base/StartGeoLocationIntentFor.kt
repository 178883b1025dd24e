package com.torvibex.lps.base

import android.app.Activity
import android.location.Location

/** startGeoLocationIntent in the form with the activity passed first. */
@JvmName("startGeoLocationIntentFor")
fun startGeoLocationIntent(activity: Activity, destination: Location?, label: String) =
    activity.startGeoLocationIntent(destination, label)
