/*
 * Runs a subclass's barcode scanner only while the camera permission is held. Each resume either
 * starts the scanner with cameraView and resultListener or asks for the permission. If the user
 * refuses, the fragment stops asking and shows an indefinite snackbar. Its action opens the app
 * settings or asks again. Pausing stops the scanner, and destroying the view calls the
 * releaseViews hook.
 */
package de.zaldelor.dhlpaket.barcode

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View

import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment

import com.google.android.material.snackbar.Snackbar

import app.core.common.launcher.ExternalAppLauncher

import de.torvibex.paket.R

import io.gallero.sdk.camera.GalleroCameraView

abstract class BaseScannerFragment(@LayoutRes contentLayoutId: Int) : Fragment(contentLayoutId) {

    var cameraView: GalleroCameraView? = null
    /**
     * Must be assigned before a refused permission result arrives, or building the snackbar fails
     * with an uninitialized lateinit error.
     */
    lateinit var snackBarView: View
    abstract val barcodeScanner: BaseBarcodeScanner
    abstract val resultListener: (List<Barcode>) -> Unit
    /**
     * Nothing in this class resets it, so once set only the snackbar action can prompt again.
     */
    var permissionDenied = false
    var snackBar: Snackbar? = null

    override fun onResume() {
        super.onResume()
        // The check runs on every resume, so a permission granted in system settings is picked up
        // when the user returns.
        if (ExternalAppLauncher.hasPermissions(this, cameraPermissions)) {
            barcodeScanner.onResume(
                this, cameraView,
                resultListener
            )
        } else if (!permissionDenied) {
            requestPermissions(
                cameraPermissions,
                CAMERA_PERMISSION_REQUEST_CODE
            )
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        when (requestCode) {
            CAMERA_PERMISSION_REQUEST_CODE -> {
                if (ExternalAppLauncher.hasPermissions(this, cameraPermissions)) {
                    barcodeScanner.onResume(
                        this, cameraView,
                        resultListener
                    )
                } else {
                    permissionDenied = true
                    snackBar =
                        Snackbar.make(
                            snackBarView,
                            this.getString(R.string.permission_camera_missing),
                            Snackbar.LENGTH_INDEFINITE
                        )
                    // After a refusal, a false rationale usually means the system will no longer
                    // show its dialog, so mode 0 sends the user to the app settings instead.
                    if (!shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                        snackBar?.setAction(
                            R.string.change,
                            PermissionSnackbarAction(0, this)
                        )
                    } else {
                        // The rationale is still allowed here, so mode 1 can show the system
                        // dialog again.
                        snackBar?.setAction(
                            R.string.change,
                            PermissionSnackbarAction(1, this)
                        )
                    }
                    snackBar?.show()
                }
            }
        }
    }
    override fun onPause() {
        super.onPause()
        barcodeScanner.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // 3 is the manual dismiss event
        snackBar?.dismiss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        releaseViews()
    }

    /**
     * Empty by default; subclasses override it to drop view references once super.onDestroyView
     * has run.
     */
    open fun releaseViews() {
    }

    // mode 0 opens the app settings, mode 1 asks for the camera permission again
    class PermissionSnackbarAction(val mode: Int, val fragment: BaseScannerFragment) :
        View.OnClickListener {
        override fun onClick(view: View) {
            when (this.mode) {
                0 -> {
                    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    val context = fragment.requireContext()
                    // The settings screen reports back through onActivityResult, not
                    // onRequestPermissionsResult; the onResume check handles any new grant.
                    fragment.startActivityForResult(
                        intent.setData(
                            Uri.fromParts("package", context.packageName, null)
                        ),
                        CAMERA_PERMISSION_REQUEST_CODE
                    )
                }
                1 -> {
                    this.fragment.requestPermissions(
                        cameraPermissions,
                        CAMERA_PERMISSION_REQUEST_CODE
                    )
                }
                else -> throw NullPointerException()
            }
        }
    }

    companion object {
        /**
         * The same code tags both the permission request and the settings activity.
         */
        private const val CAMERA_PERMISSION_REQUEST_CODE = 4

        @JvmField
        val cameraPermissions = arrayOf(Manifest.permission.CAMERA)
    }
}
