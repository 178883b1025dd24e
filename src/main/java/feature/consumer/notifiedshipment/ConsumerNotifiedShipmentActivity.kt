/*
 * Hosts the notified-shipment pickup flow as a single activity that draws whatever screen its view
 * model publishes. Intent extras seed the model's start, and each Data update either swaps a
 * fragment into the container, overlays the compartment-wait fragment on the root, or finishes the
 * activity. Back, close, scanner callbacks and almost-done effects are all passed to the model, so
 * the model alone decides navigation. Failures arrive as flow effects and are shown as alert
 * dialogs whose abort also goes back to the model. Status bar and icon colours follow the kind of
 * fragment being attached.
 */
package feature.consumer.notifiedshipment

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.torvibex.lps.base.ErrorHandling
import com.torvibex.lps.base.FeatureBaseActivity
import com.torvibex.lps.base.withoutBackButton
import com.torvibex.lps.scanner.BarcodeScannerContext
import com.torvibex.lps.scanner.BarcodeScannerFragment
import com.sytara.consumer.sdk.R
import feature.consumer.base.CannotConnectScreen
import feature.consumer.base.ConnectScreen
import feature.consumer.base.ConsumerAlmostDoneFragment
import feature.consumer.base.ConsumerAlmostDoneViewModel
import lib.barcode.BarcodeResult

class ConsumerNotifiedShipmentActivity(private val errorHandling: ErrorHandling = ErrorHandling()) :
        FeatureBaseActivity(R.layout.consumer_notified_shipment_activity),
        BarcodeScannerContext
{
    override val trackingId: String = "NotifiedShipment"

    // Assigned in onCreate; the back and close listeners registered before it read it only when
    // clicked, which happens after onCreate has returned.
    private lateinit var model: ConsumerNotifiedShipmentViewModel

    // super is not called, so the system never finishes the activity on back; the model picks the
    // previous screen or publishes Finish.
    override fun onBackPressed() {
        model.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        findViewById<View>(R.id.back).setOnClickListener(View.OnClickListener {
            onBackPressed()
        })
        findViewById<View>(R.id.close).setOnClickListener(View.OnClickListener {
            model.onAbortFlow()
        })
        // When the extras are absent, manual input defaults to false and the preset notify code is
        // null.
        model = model<ConsumerNotifiedShipmentViewModel>().also {
            it.observeFlowEffects(this, this::handle)
            it.observe(this, this::update)
            it.onCreate(
                    startWithManualInput = intent.getBooleanExtra(ConsumerNotifiedShipmentModule.KEY_START_SCREEN_MANUAL_INPUT, false),
                    presetNotifyCode = intent.getStringExtra(ConsumerNotifiedShipmentModule.KEY_NOTIFY_CODE)
            )
        }
        // Effects from the almost-done fragment's own view model are turned into calls on this
        // flow's model.
        observeEffects<ConsumerAlmostDoneViewModel> {
            when (it) {
                ConsumerAlmostDoneViewModel.Effect.CannotConnectHelp -> model.onCannotConnect()
                // Proceed and Illustration go through the model's back handling, so the model
                // decides the next screen.
                ConsumerAlmostDoneViewModel.Effect.Proceed,
                ConsumerAlmostDoneViewModel.Effect.Illustration -> onBackPressed()
            }
        }
    }

    // Runs for every attached fragment. The scanner gets white icons on a black status bar with
    // dark status icons turned off. Every other fragment gets dark icons on a white bar with dark
    // status icons turned on.
    override fun onAttachFragment(fragment: Fragment) {
        super.onAttachFragment(fragment)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        if (fragment is BarcodeScannerFragment) {
            findViewById<ImageView>(R.id.back)?.setImageResource(R.drawable.ic_back_white)
            findViewById<ImageView>(R.id.close)?.setImageResource(R.drawable.ic_close_white)
            // overlaid status bar
            window.statusBarColor = Color.BLACK
            with (window.decorView) {
                // Clearing with and/inv removes only the light-status-bar bit and keeps the other
                // visibility flags.
                systemUiVisibility = systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
            }
        } else {
            findViewById<ImageView>(R.id.back)?.setImageResource(R.drawable.ic_back)
            findViewById<ImageView>(R.id.close)?.setImageResource(R.drawable.ic_close)
            // non-overlaid status bar
            window.statusBarColor = Color.WHITE
            with (window.decorView) {
                systemUiVisibility = systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            }
        }
    }

    // Retry comes from the failure itself, while abort always goes to onAbortAfterError. The
    // failure's errorId is used as the dialog tag.
    private fun handle(failure: ConsumerNotifiedShipmentViewModel.Failure) {
        autoDispose(errorHandling.showAlert(ErrorHandling.Spec(
                activity = this,
                throwable = failure.throwable,
                onRetry = failure.onRetry,
                onAbort = { model.onAbortAfterError() },
                tag = failure.errorId,
                titleResource = failure.titleId,
        )), "dialog")
    }

    // The overlay is added to root on top of the current screen instead of replacing it. The tag
    // check keeps a repeated OpenCompartment update from stacking a second overlay.
    private fun overlayWaitForCompartmentCloseFragment() {
        val newTag: String = WaitForCompartmentCloseFragment::class.java.simpleName
        if (supportFragmentManager.findFragmentByTag(newTag) == null) {
            supportFragmentManager.beginTransaction()
                    .add(R.id.root, WaitForCompartmentCloseFragment(), newTag)
                    .commit()
        }
    }

    // Fragments are tagged by class name. If a fragment of the same class is already attached,
    // nothing happens, so a repeated screen keeps its existing instance. The overlay is only
    // hidden, not removed.
    private fun show(fragment: Fragment, overlayTag: String = WaitForCompartmentCloseFragment::class.java.simpleName) {
        val newTag = fragment.javaClass.simpleName
        if (supportFragmentManager.findFragmentByTag(newTag) == null) {
            supportFragmentManager.beginTransaction().apply {
                // hide the overlay fragment, if present
                supportFragmentManager.findFragmentByTag(overlayTag)?.let {
                    this.hide(it)
                }
                this.replace(R.id.container, fragment, newTag)
            }.commit()
        }
    }

    private fun showBarcodeScanner() {
        BarcodeScannerFragment().let {
            // Keeps any arguments the scanner already has and adds the info text.
            it.arguments = (it.arguments ?: Bundle()).apply {
                putString("infoText", getString(R.string.notified_shipment_scan_notify_code_scanner_info_text))
            }
            show(it)
        }
    }

    // Back and close visibility come from the screen's flags on every update. Screens not listed
    // leave the current fragment in place.
    private fun update(data: ConsumerNotifiedShipmentViewModel.Data) {
        findViewById<ImageView>(R.id.back)?.isVisible = data.screen.back
        findViewById<ImageView>(R.id.close)?.isVisible = data.screen.cancel
        when (data.screen) {
            ConsumerNotifiedShipmentViewModel.Screen.Connect -> show(withoutBackButton(ConnectScreen()))
            ConsumerNotifiedShipmentViewModel.Screen.AlmostDone -> show(ConsumerAlmostDoneFragment())
            ConsumerNotifiedShipmentViewModel.Screen.CannotConnect -> show(CannotConnectScreen())
            ConsumerNotifiedShipmentViewModel.Screen.ScanNotifyCode -> showBarcodeScanner()
            ConsumerNotifiedShipmentViewModel.Screen.ManualNotifyCodeInput -> show(ManualNotifyCodeFragment())
            ConsumerNotifiedShipmentViewModel.Screen.OpenCompartment -> overlayWaitForCompartmentCloseFragment()
            ConsumerNotifiedShipmentViewModel.Screen.NoMatch -> show(NoMatchFragment())
            ConsumerNotifiedShipmentViewModel.Screen.ConfirmPickup -> show(ConfirmPickupFragment())
            ConsumerNotifiedShipmentViewModel.Screen.Finish -> finish()
            else -> Unit
        }
    }

    // Returns a new instance on each call.
    override fun getFragment(): ManualNotifyCodeFragment = ManualNotifyCodeFragment()

    // The scanner callbacks are forwarded to the model unchanged.
    override fun onScanAborted() = model.onScanAborted()

    override fun onScanResult(data: BarcodeResult) = model.onScanResult(data)

    override fun onScanManualRequested() = model.onScanManual()
}
