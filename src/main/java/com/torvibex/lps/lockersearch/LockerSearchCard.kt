/*
 * Inflates one locker choice row for a LockerHandle and wires a tap on it to pass that handle to
 * onClick.
 */
package com.torvibex.lps.lockersearch

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.torvibex.lps.locker.scanner.LockerHandle
import com.sytara.consumer.sdk.R

import j0.a.a.a.e.d

object LockerSearchCard {

  fun create(
    parent: ViewGroup,
    handle: LockerHandle,
    onClick: (LockerHandle) -> Unit,
    showDetails: Boolean = LockerSearchModule.showDetails
  ): View = d.t0(parent, R.layout.locker_search_choice, false).apply {
    setOnClickListener { onClick(handle) }
    with (this) {
      d.S0<TextView>(this, R.id.locker_search_name).text =
          d.j0(this, R.string.station_name, handle.info?.shortId ?: handle.name)
      if (showDetails) {
        // These fields are only filled when showDetails is on; a null info prints as "null" in the
        // template.
        d.S0<TextView>(this, R.id.locker_search_info).text =
            "${handle.info?.podId} // ${handle.mac} // ${handle.version}"
        d.S0<TextView>(this, R.id.locker_search_uuid).text = handle.uuid
      }
    }
  }
}
