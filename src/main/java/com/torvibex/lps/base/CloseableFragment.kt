/*
 * Inflates the given layout without attaching it, then lets a close image, if found, trigger the
 * activity's back press.
 */
package com.torvibex.lps.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.sytara.consumer.sdk.R
import j0.a.a.a.e.d

abstract class CloseableFragment(private val layout: Int) : BaseFragment() {

  override
  fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    val v = inflater.inflate(layout, container, false)
    // With ?. a null lookup result or a detached activity leaves the click unhandled.
    d.S0<ImageView?>(v, R.id.close)?.setOnClickListener { activity?.onBackPressed() }
    return v
  }

}
