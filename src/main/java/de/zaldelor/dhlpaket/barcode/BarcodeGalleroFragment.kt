/*
 * Hosts the Gallero scanner view and returns scanned barcodes to the calling activity as JSON
 * under ScannerBarcodeResult, then finishes that activity. Each onResume checks the scanner
 * license and the camera permission. A missing permission shows a lasting snackbar, which is
 * dismissed on pause or when the permission is granted. onViewCreated sets up the toolbar menu,
 * ties ScannerLifecycleObserver to this fragment's lifecycle and hands barcodeListener to the
 * scanner.
 */
package de.zaldelor.dhlpaket.barcode

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import app.barcode.scanner.FragmentClickListener
import app.barcode.scanner.ToolbarMenuListener
import app.scanner.di.LicenseState
import app.permission.PermissionType
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import common.android.ext.util.checkPermission
import common.android.ext.util.handlePermissionRequestResult
import common.android.ext.util.requestPermission
import common.android.ext.util.vibrate
import common.android.ext.util.viewBinding
import app.barcode.scanner.layout.ScannerLayoutBinding
import org.koin.android.ext.android.inject
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Scanner Fragment that uses the Gallero SDK to scan a barcode.
 */
class BarcodeGalleroFragment : Fragment(R.layout.barcode_gallero_fragment) {

    private var snackbar: Snackbar? = null
    val binding by viewBinding(ScannerLayoutBinding::bind)

    /**
     * Starts false, so the first getAndSet in the never-ask-again branch returns false and only
     * requests the permission. The snackbar appears from the second such resume onward.
     */
    private var permissionChecked = AtomicBoolean(false)

    private val gson: Gson by inject()

    /**
     * An empty list is ignored, and every call returns false. A non-empty list vibrates the
     * device, is serialized whole by Gson into the RESULT_OK intent, and ends the activity.
     */
    private val barcodeListener: (List<Barcode>) -> Boolean = { barcodeList ->
        if (barcodeList.isNotEmpty()) {
            requireContext().let { context ->
                context.vibrate()

                requireActivity().apply {
                    setResult(
                        Activity.RESULT_OK,
                        Intent()
                            .putExtra(ScannerBarcodeResult, gson.toJson(barcodeList))
                    )
                    finish()
                }
            }
        }
        false
    }

    private val scannerLicense: LicenseState by inject()

    override fun onPause() {
        snackbar?.dismiss()
        super.onPause()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // A grant removes the snackbar. A denial or never-ask-again shows it again.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        handlePermissionRequestResult(
            requestCode,
            permissions,
            grantResults,
            selectedAction = {
                snackbar?.dismiss()
                snackbar = null
            },
            deniedAction = {
                showPermissionSnackbar()
            },
            neverAskAgainAction = {
                showPermissionSnackbar()
            }
        )
    }

    override fun onResume() {
        super.onResume()

        // An invalid license shows the expired message and finishes the hosting activity.
        if (!scannerLicense.isValid()) {
            Toast.makeText(
                requireContext(),
                requireContext().getText(R.string.scanner_expired),
                Toast.LENGTH_LONG
            ).show()
            requireActivity().finish()
        }

        checkPermission(
            PermissionType.CameraPermission.INSTANCE,
            neverAskAgainAction = {
                requestPermission(PermissionType.CameraPermission.INSTANCE)
                if (permissionChecked.getAndSet(true)) {
                    showPermissionSnackbar()
                }
            },
            deniedAction = {
                showPermissionSnackbar()
            }
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            toolbar.inflateMenu(R.menu.barcode_scanner_menu)
            toolbar.setOnMenuItemClickListener(
                ToolbarMenuListener(this@BarcodeGalleroFragment)
            )
            // The observer is one shared object, so this fragment's pause and resume reach
            // whichever CameraViewActionHandler it currently holds weakly.
            ScannerLifecycleObserver.register(lifecycle)

            scanner.setGalleroResultListener(barcodeListener)
        }
    }

    private fun showPermissionSnackbar() {
        // Dismissing the previous snackbar first keeps at most one on screen.
        snackbar?.dismiss()
        // LENGTH_INDEFINITE keeps it visible until onPause, a permission grant or the next call
        // replaces it. The text view is allowed MaxLines (5) lines so the permission message is
        // not cut short.
        snackbar = Snackbar.make(
            requireView(),
            getString(de.zaldelor.dhlpaket.base.R.string.permission_camera_missing),
            Snackbar.LENGTH_INDEFINITE
        ).apply {
            view.apply {
                findViewById<TextView>(com.google.android.material.R.id.snackbar_text).apply {
                    maxLines = MaxLines
                }
            }
        }.
        setAction(
            de.zaldelor.dhlpaket.base.R.string.change,
            FragmentClickListener(this@BarcodeGalleroFragment)
        )
        snackbar?.show()
    }

    /**
     * Companion object constants.
     */
    companion object {
        const val ScannerBarcodeResult = "SCAN_BARCODE_RESULT"
        private const val MaxLines = 5
    }
}
