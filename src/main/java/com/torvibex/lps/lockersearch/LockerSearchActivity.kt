/*
 * Hosts locker search and shows either the search fragment or the Bluetooth-disabled fragment,
 * depending on the adapter state. getFragment picks the first screen from
 * LockerSearchBluetoothAccess.status. A receiver registered in onStart and unregistered in onStop
 * then swaps between the two screens through show as Bluetooth turns on or off while the activity
 * is visible.
 */
package com.torvibex.lps.lockersearch

import android.bluetooth.BluetoothAdapter.ACTION_STATE_CHANGED
import android.bluetooth.BluetoothAdapter.EXTRA_STATE
import android.bluetooth.BluetoothAdapter.STATE_OFF
import android.bluetooth.BluetoothAdapter.STATE_ON
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import android.view.WindowManager

import androidx.fragment.app.Fragment

import com.torvibex.lps.base.FeatureBaseActivity
import com.torvibex.lps.locker.scanner.LockerHandle
import com.sytara.consumer.sdk.R

import j0.a.a.a.e.d

import k0.p.a.a_2

class LockerSearchActivity : FeatureBaseActivity() {

  private val bluetoothAccess: LockerSearchBluetoothAccess by d.u0(LockerSearchBluetoothAccess::class.java)
  private val contextActions = LockerSearchModule.contextAction

  /**
   * Only DISABLED leads to the disabled screen; UNAVAILABLE falls through to the search fragment,
   * the same as ENABLED.
   */
  override fun getFragment(): Fragment = when (bluetoothAccess.status) {
    LockerSearchBluetoothAccess.Status.DISABLED -> LockerSearchDisabledFragment()
    else -> LockerSearchFragment()
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    // This runs before super.onCreate, so the base class's setup already sees the window without
    // the fullscreen flag.
    window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
    super.onCreate(savedInstanceState)
    d.k1(d.R0<View>(this, R.id.toolbar_logo), true)
  }

  override fun onStart() {
    super.onStart()
    registerReceiver(receiver, IntentFilter(ACTION_STATE_CHANGED))
  }

  override fun onStop() {
    unregisterReceiver(receiver)
    super.onStop()
  }

  internal fun show(fragment: Fragment): Int {
    val transaction = a_2(supportFragmentManager)
    transaction.g(R.id.container, fragment, null)
    return transaction.c()
  }

  private val receiver = object : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
      if ((intent.action != ACTION_STATE_CHANGED)) return
      // A missing extra yields Int.MIN_VALUE, which matches neither branch, so the broadcast is
      // ignored; transitional states such as turning on or turning off are ignored too.
      when (intent.getBluetoothState()) {
        STATE_ON -> show(LockerSearchFragment())
        STATE_OFF -> show(LockerSearchDisabledFragment())
      }
    }

    private fun Intent.getBluetoothState() =
        getIntExtra(EXTRA_STATE, Int.MIN_VALUE)
  }

  @Suppress("UNUSED_PARAMETER")
  private fun onCreateClick(view: View) {
    contextActions(this, LockerHandle("FAKE", "FAKE", "FAKE"))
    finish()
  }
}
