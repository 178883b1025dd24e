/*
 * Shows a camera barcode-scanning screen: it inflates the layout, wires the settings, manual,
 * torch and close buttons, and starts scanning once camera permission is held or granted. Scanning
 * lazily creates a view through the replaceable createCustomerBarcodeScanner factory and places it
 * in the placeholder. Raw scanned pairs go through handleBarcode, which forwards accepted results
 * to the activity as a BarcodeScannerContext and shows a timed error message for the rest. The
 * arguments title, infoText and hideToolbar shape the toolbar and text. All view lookups go
 * through getters that return null while no view exists.
 */
package com.torvibex.lps.scanner

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.torvibex.lps.base.FeatureBaseActivity
import com.sytara.consumer.sdk.R
import j0.a.a.a.e.d
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import l0.d.c
import lib.barcode.BarcodeResult

class BarcodeScannerFragment(private val concurrency: c = c()) : Fragment() {
    companion object {
        private const val PERMISSIONS_REQUEST_CODE = 101
        /**
         * This is passed to coroutine delay, which takes milliseconds, so the error message stays
         * up for 5000 ms.
         */
        private const val ERROR_VIEW_TIME_OUT_IN_S = 5000L
        /**
         * The default factory ignores the supported types and the orientation flag. It builds a
         * FirebaseScannerView, registers ScannerLifecycleObserver with the fragment's lifecycle
         * and hands the result listener to the view.
         */
        val defaultBarcodeScanner: (Fragment, List<String>, Boolean, (List<Pair<String, String>>) -> Boolean) -> View = { f, supportedTypes, checkOrientation, resultListener ->
        d.E0 { "createCustomerBarcodeScanner()" }
        FirebaseScannerView(f.requireContext()).also {
            ScannerLifecycleObserver.registerLifecycle(f.lifecycle)
            it.setResultListener(resultListener)
        }
        }
        /**
         * Injection point for a ScannerView instance.
         */
        var createCustomerBarcodeScanner: (Fragment, List<String>, Boolean, (List<Pair<String, String>>) -> Boolean) -> View = defaultBarcodeScanner
    }

    /**
     * Built on first access, which startScanning makes once permission is granted. The view is
     * added to the placeholder then, and startScanning moves it into the current placeholder
     * whenever the fragment's view has been re-created.
     */
    private val scannerView by lazy {
        // Every pair is converted and handled rather than stopping at the first match, and the
        // listener returns true when at least one was accepted. For example, an invalid pair
        // followed by an identifier both shows the error message and forwards the identifier.
        createCustomerBarcodeScanner(this, supportedTypes(), true,
                { barcodeList ->
                    d.E0 { "scan result ${barcodeList.joinToString(", ")}" }
                    var found = false
                    barcodeList.forEach { barcode ->
                        // continue but keep track of any barcode which matching any action given
                        if (handleBarcode(BarcodeResult.Companion.toBarcodeResult(barcode))) found = true
                    }
                    found
                }
        ).also { placeholderView?.addView(it) }
    }

    /**
     * Always empty; the default factory does not read this argument.
     */
    private fun supportedTypes(): List<String> = emptyList()

    /**
     * A result is accepted only when it is not Invalid and is an identifier or a notification
     * code. Accepted results turn the flash off and go to the activity. Others are tracked as
     * Scanner/Invalid and show the error view. Returns true only on the accepted path.
     */
    internal fun handleBarcode(barcodeResult: BarcodeResult): Boolean {
        if (barcodeResult !is BarcodeResult.Invalid && (barcodeResult.isProbablyIdentifier || barcodeResult.isNotificationCode)) {
            concurrency.c {
                (scannerView as? ScannerViewInterface)?.flash = false
                result?.onScanResult(barcodeResult)
            }
            return true
        } else {
            FeatureBaseActivity.onTrack(this, "Scanner/Invalid")

            concurrency.c {
                scannerErrorView?.apply {
                    d.p1(this, true)
                }
                // Launched in lifecycleScope, so the hide is cancelled if the fragment is
                // destroyed first. Each rejection starts its own timer, so an earlier timer can
                // hide a message shown by a later rejection.
                lifecycleScope.launch {
                    delay(ERROR_VIEW_TIME_OUT_IN_S)
                    scannerErrorView?.apply {
                        d.p1(this, false)
                    }
                }
            }
        }
        return false
    }


    private val scannerContext: BarcodeScannerContext?
        get() = activity?.let { it as? BarcodeScannerContext }

    /**
     * Null when the fragment is detached or the activity does not implement BarcodeScannerContext,
     * in which case results, aborts and manual requests are dropped.
     */
    private val result: BarcodeScannerContext?
        get() = activity?.let { it as? BarcodeScannerContext }


    // toolbar section
    private val title: String?
        get() = arguments?.get("title")?.toString()?.let { getString(it.toInt()) }

    /**
     * Restored in onCreateView and written in onSaveInstanceState under the key abortToggleState.
     */
    private var abortToggleState: Boolean = false

    private fun onAbortRequested() {
        result?.onScanAborted()
        d.E0 { "scan aborted" }
    }

    private fun onManualRequested() {
        result?.onScanManualRequested()
        d.E0 { "scan manual input requested" }
    }

    /**
     * This and the following getters look the view up again on each access and return null before
     * onCreateView or after the view is destroyed, which is why callers use ?. throughout.
     */
    private val toolbar: Toolbar?
        get() {
            return view?.findViewById<Toolbar>(R.id.toolbar)
        }

    private val scannerTorchText: TextView?
        get() {
            return view?.findViewById<TextView>(R.id.scanner_fab_text_torch)
        }

    private val permissionError: View?
        get() {
            return view?.findViewById<View>(R.id.scanner_error_permission)
        }

    internal val scannerErrorView : TextView?
        get() {
            return view?.findViewById<TextView>(R.id.scanner_error)
        }

    private val placeholderView : FrameLayout?
        get() {
            return view?.findViewById<FrameLayout>(R.id.scanner_placeholder)
        }

    /**
     * Only acts when the scanner view implements ScannerViewInterface. The label names the next
     * action, so turning the flash on shows the torch-off text.
     */
    private fun onToggleTorchClicked() {
        (scannerView as? ScannerViewInterface)?.let {
            val flash = !it.flash
            it.flash = flash
            scannerTorchText?.apply {
                text = if(flash) getString(R.string.scanner_fab_torch_off) else getString(R.string.scanner_fab_torch_on)
            }
        }
    }

    /**
     * Opens this app's details page in system settings so a denied camera permission can be
     * granted by hand; FLAG_ACTIVITY_NEW_TASK starts that screen as a separate task.
     */
    private fun onOpenPermissionSettings() {
        // Build intent that displays the App settings screen.
        activity?.let {
            val intent = Intent().apply {
                action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                data = Uri.parse("package:${it.packageName}")
                addCategory(Intent.CATEGORY_DEFAULT)
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            it.startActivity(intent)
        }
    }

    private fun requestCameraPermission() {
        // This request code is matched in isCameraPermissionGranted; any other code counts as not
        // granted.
        requestPermissions(arrayOf(Manifest.permission.CAMERA), PERMISSIONS_REQUEST_CODE)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        abortToggleState = savedInstanceState?.getBoolean("abortToggleState") ?: false
        val view = inflater.inflate(R.layout.consumer_fragment, container, false)
        view.findViewById<View>(R.id.primary)?.apply {
            setOnClickListener {
                onOpenPermissionSettings()

            }
        }
        view.findViewById<View>(R.id.scanner_manual)?.apply {
            setOnClickListener {
                onManualRequested()
            }
            // With the toolbar hidden, the manual button gets a top margin of R.dimen.grid16
            // converted through dpToPx. Reassigning layoutParams makes the view apply the changed
            // margin.
            if (hideToolbar) {
                (layoutParams as? FrameLayout.LayoutParams)?.apply {
                    val margin = context.dpToPx(R.dimen.grid16)
                    topMargin = margin.toInt()
                    layoutParams = this
                }
            }
        }
        view.findViewById<View>(R.id.scanner_torch)?.apply {
            setOnClickListener {
                onToggleTorchClicked()
            }
        }
        view.findViewById<View>(R.id.toolbar)?.apply {
            d.g1(this, hideToolbar)
        }
        infoText?.let { info ->
            view.findViewById<TextView>(R.id.info)?.apply {
               text = info
            }
        }
        // The title argument must hold a string resource id as text, because it is parsed with
        // toInt and resolved with getString; a non-numeric value throws.
        title?.let { toolbarTitle ->
            view.findViewById<Toolbar>(R.id.toolbar)?.apply {
                title = toolbarTitle
            }
        }
        return view
    }

    private fun setupToolbar() {
        toolbar?.apply {
            setNavigationIcon(R.drawable.ic_close_white)
            setNavigationOnClickListener {
                onAbortRequested()
            }
        }
    }

    /**
     * The toolbar is set up and both error views hidden first. Scanning then starts directly, or
     * only after the permission dialog answers in onRequestPermissionsResult.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        // hide scanner error message
        scannerErrorView?.apply {
            d.p1(this, false)
        }
        permissionError?.let {
            d.p1(it, false)
        }
        // kick off camera permission check and worst case flow request
        if (hasCameraPermissions()) {
            startScanning()
        } else {
            // request permission
            requestCameraPermission()
        }
    }

    /**
     * False while the fragment has no context, which leads to a permission request.
     */
    private fun hasCameraPermissions(): Boolean {
        return context?.let {
            ContextCompat.checkSelfPermission(
                it, Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED
        } ?: false
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // On denial the permission error view is shown and stays up until a later startScanning
        // call.
        if (isCameraPermissionGranted(requestCode, grantResults)) {
            startScanning()
        } else {
            // denied, keep hint up
            permissionError?.let {
                d.p1(it, true) }
        }
    }

    override fun onResume() {
        super.onResume()
        // Tracked on every resume, not only on first display.
        FeatureBaseActivity.onTrack(this, "Scanner")
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("abortToggleState", abortToggleState)
    }

    /**
     * shows the scanner and auto starts the camera
     */
    private fun startScanning() {
        // hide error message hint
        permissionError?.let { d.k1(it, false) }
        // bind and show scanner
        scannerView.also {
            // This is an identity check against the current placeholder. On first access the lazy
            // initializer has already added the view, so nothing moves. After the view hierarchy
            // is re-created, the retained view is removed from its old parent and added to the new
            // placeholder.
            if (it.parent !== placeholderView) {
                (it.parent as? ViewGroup)?.removeView(it)
                placeholderView?.addView(it)
            }
            d.E0 { "start camera..." }
        }
    }

    /**
     * Only the first grant result is checked; an empty array, as when the dialog is cancelled,
     * counts as denied.
     */
    private fun isCameraPermissionGranted(
        requestCode: Int,
        grantResults: IntArray
    ) = when (requestCode) {
        PERMISSIONS_REQUEST_CODE -> if (grantResults.isNotEmpty() &&
            grantResults[0] == PackageManager.PERMISSION_GRANTED
        ) {
            true
        } else {
            false
        }
        else -> false
    }

    /**
     * Optional text that replaces the info label's text in onCreateView.
     */
    private val infoText: String?
        get() = arguments?.getString("infoText")

    /**
     * Defaults to false when there are no arguments or no hideToolbar key.
     */
    private val hideToolbar: Boolean
        get() = arguments?.getBoolean("hideToolbar", false) ?: false
}
