/*
 * Streams device location fixes from the fused location provider as a cold Flow of Result values.
 * Each collection registers a new LocationCallback on the main looper. Each batch it receives is
 * reduced to one location and sent as a success. A failed registration is sent as a failure, and a
 * cancelled registration closes the channel. When collection stops, awaitClose unregisters that
 * same callback, so updates last only as long as the collector.
 */
package com.torvibex.lps.base.location

import android.content.Context
import android.location.Location
import android.os.Looper
import com.google.android.gms.location.LocationAvailability
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import j0.a.a.a.e.printToConsole
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import l0.a.safeOffer

class UserLocation(context: Context) {
  private val locationClient = LocationServices.getFusedLocationProviderClient(context)

  fun find(request: LocationRequest = defaultLocationRequest): Flow<Result<Location?>> {
    return callbackFlow {
      val callback = object : LocationCallback() {
        override fun onLocationAvailability(availability: LocationAvailability) {
          super.onLocationAvailability(availability)
          printToConsole { availability }
        }

        override fun onLocationResult(it: LocationResult) {
          // The last entry in the batch is taken as the newest fix. An empty batch still emits a
          // success, holding null rather than skipping the emission.
          val location = if (it.locations.isEmpty()) null else it.locations[it.locations.size - 1]
          channel.safeOffer(Result.success(location))
        }
      }

      locationClient.requestLocationUpdates(request, callback, Looper.getMainLooper()).apply {
        addOnFailureListener {
          channel.safeOffer(Result.failure(it))
          it.printToConsole()
        }

        addOnSuccessListener { printToConsole { it } }

        addOnCanceledListener {
          channel.close()
        }
      }

      // Suspends the producer until the channel closes or the collector is cancelled. Removing the
      // callback here is what stops updates arriving once nobody is collecting.
      awaitClose {
        locationClient.removeLocationUpdates(callback)
      }
    }
  }

  private companion object {
    @Suppress("DEPRECATION")
    @Deprecated("We specified a better default request")
    private val defaultLocationRequest = LocationRequest().apply {
      // Targets one high-accuracy fix per second, with the fastest rate capped at the same 1000
      // ms.
      interval = 1000L
      fastestInterval = 1000L
      priority = LocationRequest.PRIORITY_HIGH_ACCURACY
    }
  }
}
