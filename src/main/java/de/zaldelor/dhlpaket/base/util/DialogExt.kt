package de.zaldelor.dhlpaket.base.util

import android.app.Dialog
import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.KeyEvent
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import de.torvibex.paket.R

/** Runs [onBack] instead of closing the dialog when the back key is released. */
fun Dialog.doOnBackPressed(onBack: () -> Unit) {
    setOnKeyListener { _, keyCode, event ->
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
            onBack()
            true
        } else {
            keyCode == KeyEvent.KEYCODE_BACK
        }
    }
}

/** [doOnBackPressed] under the names other screens use. */
fun Dialog.setOnBackPressed(onBack: () -> Unit) = doOnBackPressed(onBack)

fun Dialog.setOnBackPressedListener(onBack: () -> Unit) = doOnBackPressed(onBack)

fun Dialog.setCancel(onBack: () -> Unit) = doOnBackPressed(onBack)

/** Shows [message] in a snackbar whose OK action runs [action]. */
fun Fragment.showSnackbar(message: String, action: () -> Unit) {
    Snackbar.make(requireView(), message, Snackbar.LENGTH_LONG)
        .setAction(android.R.string.ok) { action() }
        .show()
}

/** Shows the message in a dialog; OK closes it and runs [onOk]. */
fun Fragment.showMessage(@StringRes messageId: Int, onOk: () -> Unit) {
    MaterialAlertDialogBuilder(requireContext(), R.style.Theme_DHL_Material_Dialog)
        .setMessage(messageId)
        .setPositiveButton(android.R.string.ok) { dialog, _ ->
            dialog.dismiss()
            onOk()
        }
        .show()
}

/** Tells that the function needs a login; the login button runs [onLogin]. */
fun Fragment.showLoginRequired(@StringRes messageId: Int, onLogin: () -> Unit) {
    MaterialAlertDialogBuilder(requireContext(), R.style.Theme_DHL_Material_Dialog)
        .setMessage(messageId)
        .setPositiveButton(R.string.login) { dialog, _ ->
            dialog.dismiss()
            onLogin()
        }
        .setNegativeButton(R.string.cancel) { dialog, _ -> dialog.dismiss() }
        .show()
}

/** Shows an error text; closing the dialog runs [onClose]. */
fun Fragment.showErrorDialog(message: String, onClose: () -> Unit = {}) {
    MaterialAlertDialogBuilder(requireContext(), R.style.Theme_DHL_Material_Dialog)
        .setMessage(message)
        .setPositiveButton(android.R.string.ok) { dialog, _ -> dialog.dismiss() }
        .setOnDismissListener { onClose() }
        .show()
}

/** Asks a yes/no question; yes runs [onYes], no only closes the dialog. */
fun Fragment.showYesNoDialog(@StringRes messageId: Int, onYes: () -> Unit) {
    MaterialAlertDialogBuilder(requireContext(), R.style.Theme_DHL_Material_Dialog)
        .setMessage(messageId)
        .setPositiveButton(R.string.yes) { dialog, _ ->
            dialog.dismiss()
            onYes()
        }
        .setNegativeButton(R.string.no) { dialog, _ -> dialog.dismiss() }
        .show()
}

/** A short vibration, e.g. when a code was scanned. */
@Suppress("DEPRECATION")
fun Context.vibrate() {
    val vibrator = getSystemService(Context.VIBRATOR_SERVICE) as Vibrator? ?: return
    if (Build.VERSION.SDK_INT >= 26) {
        vibrator.vibrate(VibrationEffect.createOneShot(100L, VibrationEffect.DEFAULT_AMPLITUDE))
    } else {
        vibrator.vibrate(100L)
    }
}
