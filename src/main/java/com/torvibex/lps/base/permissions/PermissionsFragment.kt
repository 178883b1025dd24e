/*
 * Runs a coroutine-driven consent flow for location permissions, location settings and Bluetooth,
 * and ends it with one UserConsent.Result. await publishes a Pending state and then starts one of
 * several steps: the settings check, a rationale dialog or a permission request. When an activity
 * result is already being handled, it starts none of them. Permission callbacks, settings
 * resolution and dialog outcomes each continue the chain until something offers an Available state
 * into a conflated channel. await drains that channel until it sees Available. The
 * gotActivityResult flag lets await know a resolution flow is already running.
 */
package com.torvibex.lps.base.permissions

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import androidx.annotation.StringRes
import bx.system.Disposable
import bx.system.ui.Message
import com.torvibex.lps.base.BaseFragment
import com.sytara.consumer.sdk.R
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield
import lib.errors.ErrorReporter
import lib.outcome.attempt
import lib.ui.dialogs.Dialogs
import logging.MLog

class PermissionsFragment(
  enableBluetooth: Boolean = true
) : BaseFragment() {

  /**
   * Holds the current settings request so checkSettingsNext can dispose an earlier one before
   * starting another, and onDestroy can release it.
   */
  private var pendingSettingsCheck: Disposable? = null

  /**
   * Set by onActivityResult and cleared when await returns; while it is true, await only waits and
   * starts no new request.
   */
  private var gotActivityResult = false

  /**
   * Conflated, so only the newest state is kept; the Pending sent at the start of await replaces
   * anything still queued.
   */
  private val result: Channel<ResultState> = kotlinx.coroutines.channels.Channel(Channel.CONFLATED)

  init {
    arguments = Bundle()
    arguments?.putBoolean("enableBluetooth", enableBluetooth)
  }

  fun await(result: (UserConsent.Result) -> Unit) {
    autoCancelJob(
      launch {
        result(await())
      },
      "await"
    )
  }

  /**
   * Suspends until some step of the chain offers an Available state, then returns its result.
   */
  suspend fun await(): UserConsent.Result {
    offer(ResultState.Pending)
    // Gives other coroutines on the same dispatcher a chance to run before gotActivityResult is
    // read.
    yield()
    if (gotActivityResult) {
      MLog.d { "handling activity result" }
    } else {
      when {
        context?.let { hasPermissions(it) } == true -> {
          checkSettingsNext()
        }
        // The rationale dialog uses the default soft mode, so OK leads to requestPermissions and
        // any other outcome to a failure.
        shouldShowRequestPermissionRationale() -> {
          activity?.also {
            notifyUser(it, R.string.permissions_rationale)
          }
        }
        else -> {
          requestPermissions()
        }
      }
    }
    // Skip intermediate states until a final result arrives
    while (true) {
      when (val state = result.receive()) {
        is ResultState.Available -> {
          gotActivityResult = false
          return state.result
        }
        else -> {
          MLog.d { state }
        }
      }
    }
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    gotActivityResult = true
    autoCancelJob(
      launch {
        // A non-OK resolution still proceeds when the settings check reports Enabled; otherwise
        // the user is told location must be turned on.
        if (resultCode == Activity.RESULT_OK) {
          checkSettingsNext()
        } else {
          when (bluetoothState()) {
            BluetoothLocationSettings.State.Enabled -> checkSettingsNext()
            else -> {
              val activity = activity
              if (activity != null) {
                notifyUser(activity, R.string.permissions_play_location, R.string.permissions_play_location_title)
              }
            }
          }
        }
      },
      "onActivityResult"
    )
  }

  override fun onDestroy() {
    super.onDestroy()
    pendingSettingsCheck?.dispose()
  }

  override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    // A mismatch is only logged; the decision below depends on grantResults alone.
    if (Companion.permissions.toList() != permissions.toList()) {
      MLog.e { "permissions mismatch: ${permissions.toList()}" }
    }
    // An empty grantResults means the request was interrupted and is not treated as granted.
    if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
      checkSettingsNext()
    } else {
      // After a denial, a permission with no rationale to show is taken as permanently denied. The
      // dialog then opens app settings instead of prompting again.
      if (somePermissionPermanentlyDenied()) {
        MLog.w { "permissions permanently denied" }
        activity?.let { notifyUser(it, R.string.permissions_rationale, soft = false) }
      } else {
        MLog.w { "permissions denied" }
        activity?.let { notifyUser(it, R.string.permissions_soft, R.string.permissions_soft_title) }
      }
    }
  }

  internal suspend fun bluetoothState(): BluetoothLocationSettings.State? {
    return context?.let { BluetoothLocationSettings.check(it) }
  }

  /**
   * Errors thrown while sending are reported rather than propagated, so await keeps waiting.
   */
  private fun offer(it: ResultState) {
    runCatching {
      result.trySend(it)
    }.onFailure(ErrorReporter::report)
  }

  private fun offer(it: Throwable) {
    offer(ResultState.Available(UserConsent.Result.Failure(it)))
  }

  private fun offer(it: UserConsent.Result) {
    offer(ResultState.Available(it))
  }

  private fun onBluetoothDisabled() {
    // A missing argument reads as false, which ends await with BluetoothDisabled instead of
    // prompting.
    if (arguments?.getBoolean("enableBluetooth", false) == true) {
      withActivity {
        alert(
          Dialogs.Spec.Alert(
            it,
            Message.Res(R.string.permissions_bluetooth),
            R.string.permissions_bluetooth_title,
            R.string.permissions_bluetooth_button
          )
        ) {
          enableBluetooth()
        }
      }
    } else {
      offer(UserConsent.Result.BluetoothDisabled)
    }
  }

  /**
   * True only if every permission in the companion array is granted.
   */
  private fun hasPermissions(context: Context) =
    permissions.all {
      context.checkSelfPermission(it) == PackageManager.PERMISSION_GRANTED
    }.apply {
      MLog.d { "hasPermissions $this" }
    }

  internal fun checkSettingsNext() =
    activity?.let { activity ->
      pendingSettingsCheck?.dispose()
      // Enabled moves on to the Bluetooth check. ResolutionRequired launches the resolution with
      // this fragment, so its result returns through onActivityResult. Failure ends await with the
      // exception.
      pendingSettingsCheck = BluetoothLocationSettings.request(activity) {
        when (it) {
          is BluetoothLocationSettings.State.Enabled -> requireBluetooth()
          is BluetoothLocationSettings.State.ResolutionRequired -> it.trigger.invoke(this)
          is BluetoothLocationSettings.State.Failure -> offer(it.exception)
        }
      }
    }

  internal fun enableBluetooth() =
    context?.let { context ->
      autoCancelJob(
        launch {
          // Success ends await with AccessGranted, and any failure ends it with BluetoothDisabled.
          attempt {
            BluetoothState.enable(context)
          }.onSuccess {
            offer(UserConsent.Result.AccessGranted)
          }.onFailure {
            offer(UserConsent.Result.BluetoothDisabled)
          }
        },
        "enableBluetooth"
      )
    }

  internal fun requestSettingsChange() =
    context?.let {
      startActivity(createSettingsIntent(it))
    }

  private fun createSettingsIntent(context: Context) =
    Intent().apply {
      action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
      addCategory(Intent.CATEGORY_DEFAULT)
      flags = Intent.FLAG_ACTIVITY_NEW_TASK
      flags = Intent.FLAG_ACTIVITY_NO_HISTORY
      // The package URI selects this app's details screen in system settings.
      data = Uri.parse("package:${context.packageName}")
    }

  private fun notifyUser(activity: Activity, @StringRes id: Int, @StringRes title: Int? = null, soft: Boolean = true) =
    autoDisposeUi(
      dialogs.show(
        Dialogs.Spec.Alert(
          activity, Message.Res(id), title, android.R.string.ok
        )
      ) {
        // Any other outcome (the dialog left without OK) leaves access refused and ends await
        // with a failure.
        if (it == Dialogs.Outcome.Positive) {
          // Soft dialogs ask again in place; the permanent-denial dialog sends the user to app
          // settings instead.
          if (soft) {
            requestPermissions()
          } else {
            requestSettingsChange()
          }
        } else {
          offer(SecurityException("access refused"))
        }
      },
      "dialog"
    )

  private fun requireBluetooth() =
    context?.let { context ->
      val state = BluetoothState.status(context)
      when (state) {
        // UNAVAILABLE also counts as granted, so a device without Bluetooth finishes without the
        // enable prompt.
        BluetoothState.Status.UNAVAILABLE, BluetoothState.Status.ENABLED -> {
          offer(UserConsent.Result.AccessGranted)
        }
        else -> {
          onBluetoothDisabled()
        }
      }
    }

  internal fun requestPermissions() =
    activity?.let { requestPermissions(permissions, requestCode) }

  private fun shouldShowRequestPermissionRationale() =
    permissions.any(::shouldShowRequestPermissionRationale)
      .apply {
        MLog.d { "shouldShowRequestPermissionRationale $this" }
      }

  /**
   * True if any permission would show no rationale, including ones never requested.
   */
  private fun somePermissionPermanentlyDenied() =
    permissions.any { !shouldShowRequestPermissionRationale(it) }
      .apply {
        MLog.d { "somePermissionPermanentlyDenied $this" }
      }

  /**
   * Pending marks the start of a fresh await; only Available ends its loop.
   */
  private sealed class ResultState {
    object Pending : ResultState()
    data class Available(val result: UserConsent.Result) : ResultState()
  }

  private companion object {

    @Deprecated("private")
    val permissions =
      arrayOf(
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_FINE_LOCATION
      )

    @Deprecated("private")
    val requestCode = UserConsent.hashCode().and(0xFFFF)
  }
}
