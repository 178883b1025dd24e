/*
 * Asks the user to turn Bluetooth on from the disabled-state screen. A tap disables the button and
 * awaits UserConsent. A BluetoothDisabled result launches a coroutine that calls
 * BluetoothState.enable, while a failure or any other result re-enables the button at once. The
 * launched job is registered under the key "enableBluetooth" and onPause cancels it by that same
 * key, so the two strings must match.
 */
package com.torvibex.lps.lockersearch

import android.content.Context
import android.os.Bundle
import android.view.View

import com.torvibex.lps.base.BaseFragment
import com.torvibex.lps.base.permissions.BluetoothState
import com.torvibex.lps.base.permissions.UserConsent
import com.sytara.consumer.sdk.R

import kotlinx.coroutines.launch

import l0.a.c

class LockerSearchDisabledFragment : BaseFragment(R.layout.locker_search_disabled_fragment) {

  private val activate by c.c<View>(this, R.id.locker_search_activate)

  init { c.g(this, "LockerSearch/Disabled") }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    activate.setOnClickListener {
      // Disabled at once so repeated taps can't start a second request. It is turned back on once
      // the request ends.
      activate.isEnabled = false
      enableBluetooth()
    }
  }

  override fun onPause() {
    cancelJob("enableBluetooth")
    super.onPause()
  }

  private fun enableBluetooth() =
      UserConsent.await(this, false) {
        when (it) {
          UserConsent.Result.BluetoothDisabled -> context?.enableBluetooth()
          is UserConsent.Result.Failure -> {
            activate.setEnabled(true)
            showAlertDialog(it.throwable)
          }
          else -> activate.setEnabled(true)
        }
      }

  private fun Context.enableBluetooth() =
      autoCancelJob(
          launch {
            try {
              BluetoothState.enable(this@enableBluetooth)
            } finally {
              activate.isEnabled = true
            }
          },
          "enableBluetooth")
}
