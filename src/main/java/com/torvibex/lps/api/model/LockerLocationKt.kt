/*
 * Turns a LockerLocation's string coordinates into an Android Location, and returns null when
 * either coordinate is absent.
 */
@file:JvmName("LockerLocationKt")

package com.torvibex.lps.api.model

import android.location.Location

/**
 * Returns null if longitude or latitude is missing.
 */
fun LockerLocation.toLocation(): Location? = let { lockerLoc ->
    Location("LockerLocation").also { loc ->
        lockerLoc.longitude?.toDouble()?.let {
            // A missing longitude returns null before the latitude is read.
            loc.longitude = it
        } ?: return null
        lockerLoc.latitude?.toDouble()?.let {
            loc.latitude = it
        } ?: return null
    }
}
