package de.zaldelor.dhlpaket.base.util

import android.content.Context
import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.Snackbar
import de.torvibex.paket.R

/** Shown when a scan leaves the scanner: a note that more devices can be activated later. */
fun Fragment.showMoreDevicesInfoSnackbar(context: Context) {
    val root = activity?.findViewById<android.view.View>(android.R.id.content) ?: return
    Snackbar.make(root, context.getString(R.string.w3a_more_devices_info), Snackbar.LENGTH_LONG).show()
}
