/*
 * Checks whether the device's location settings, with Bluetooth Low Energy required, can satisfy a
 * location request, and reports the outcome as a State. Both entry points build the same
 * LocationSettingsRequest and map the settings task the same way. Success becomes Enabled, a
 * resolvable failure becomes ResolutionRequired, and any other failure becomes Failure. check
 * suspends until the answer arrives. request instead hands the answer to a callback and returns a
 * Disposable that only suppresses that delivery; the settings task itself keeps running.
 */
package com.torvibex.lps.base.permissions

import android.content.Context
import androidx.fragment.app.Fragment
import bx.system.Disposable
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

object BluetoothLocationSettings {

  sealed class State {
    data class Failure(val exception: Exception) : State()
    /**
     * Invoking trigger starts the system resolution dialog from the given Fragment with request
     * code 0, so the user's answer comes back through that Fragment's onActivityResult.
     */
    data class ResolutionRequired(val trigger: (Fragment) -> Unit) : State()
    object Enabled : State()
  }

  private val defaultLocationRequest = LocationRequest().apply {
    priority = LocationRequest.PRIORITY_HIGH_ACCURACY
    interval = 1000L
    fastestInterval = 1000L
    isWaitForAccurateLocation = true
  }

  suspend fun check(
    context: Context?,
    locationRequest: LocationRequest? = defaultLocationRequest
  ): State {
    // A null context resolves at once as a Failure instead of throwing.
    if (context == null) return State.Failure(IllegalArgumentException("Context is null"))
    return suspendCancellableCoroutine { continuation ->
      val locationRequests = arrayListOf<LocationRequest>()
      // If locationRequest is null the list stays empty, so the settings request carries only the
      // BLE requirement.
      locationRequest?.also { locationRequests.add(it) }
      val locationSettingsRequests = LocationSettingsRequest.Builder()
        .setNeedBle(true)
        .addAllLocationRequests(locationRequests)
        .build()

      val checkLocationRequest = LocationServices.getSettingsClient(context).checkLocationSettings(locationSettingsRequests)
        .addOnSuccessListener {
          // Skips delivery when the caller's coroutine was cancelled while the task was still
          // pending.
          if (continuation.isCancelled) return@addOnSuccessListener
          continuation.resume(State.Enabled)
        }
      checkLocationRequest.addOnFailureListener {
        if (continuation.isCancelled) return@addOnFailureListener
        // Only a ResolvableApiException carries a resolution intent the user can act on. Every
        // other exception is reported unchanged as Failure.
        if (it is ResolvableApiException) {
          continuation.resume(State.ResolutionRequired { fragment ->
            fragment.startIntentSenderForResult(it.resolution.intentSender, 0, null, 0, 0, 0, null)
          })
        } else {
          continuation.resume(State.Failure(it))
        }
      }
    }
  }

  fun request(
    context: Context,
    locationRequest: LocationRequest = defaultLocationRequest,
    callback: (State) -> Unit
  ): Disposable {
    // Both listeners capture this flag. Once dispose sets it, any later task result is dropped
    // without calling callback.
    var isDisposed = false

    val locationRequests = arrayListOf<LocationRequest>()
    locationRequests.add(locationRequest)
    val locationSettingsRequests = LocationSettingsRequest.Builder()
      .setNeedBle(true)
      .addAllLocationRequests(locationRequests)
      .build()

    val checkLocationRequest = LocationServices.getSettingsClient(context).checkLocationSettings(locationSettingsRequests)
      .addOnSuccessListener {
        if (isDisposed) return@addOnSuccessListener
        callback(State.Enabled)
      }
    checkLocationRequest.addOnFailureListener {
      if (isDisposed) return@addOnFailureListener
      if (it is ResolvableApiException) {
        callback(State.ResolutionRequired { fragment ->
          fragment.startIntentSenderForResult(it.resolution.intentSender, 0, null, 0, 0, 0, null)
        })
      } else {
        callback(State.Failure(it))
      }
    }

    return object : Disposable {
      override fun dispose() {
        // Repeated dispose calls have no further effect.
        if (isDisposed) return
        isDisposed = true
      }

      override val disposed: Boolean
        get() = isDisposed
    }
  }
}
