/*
 * Inflates a fragment layout given by resource id and sets up the view with id back. If the
 * fragment's arguments turn the button off, that view is removed from its parent. Otherwise a back
 * press is sent to the host activity when it is clicked.
 */
package com.torvibex.lps.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.sytara.consumer.sdk.R
import j0.a.a.a.e.d

abstract class BackFragment(private val layout: Int) : BaseFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
            inflater.inflate(layout, container, false).apply {
                d.S0<ImageView?>(this, R.id.back)?.let {
                    // Missing arguments or a missing key both count as true, so only an explicit
                    // false hides the button.
                    if (arguments?.getBoolean(ARG_SHOW_BACK_BTN, true) != false) {
                        d.p1(it, true)
                        it.setOnClickListener { activity?.onBackPressed() }
                    } else {
                        (it.parent as? ViewGroup)?.removeView(it)
                    }
                }
            }

}
