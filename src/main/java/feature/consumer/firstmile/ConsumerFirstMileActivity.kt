/*
 * Runs a one-container screen flow driven by the activity-scoped ConsumerFirstMileViewModel. The
 * model's screen stream feeds update(Screen), which maps each Screen value to a fragment and hands
 * it to show(); Screen.Finish ends the activity instead. Data updates set the back and close
 * buttons, and Failure effects open an error alert. Back presses, the toolbar buttons, scanner
 * callbacks and the almost-done model's effects are all forwarded to the flow model, so it decides
 * what comes next. onAttachFragment restyles the status bar and toolbar icons for the scanner
 * versus every other screen.
 */
package feature.consumer.firstmile

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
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
import feature.consumer.base.ConsumerFinderFragment
import feature.consumer.firstmile.ConsumerFirstMileViewModel.Data
import feature.consumer.firstmile.ConsumerFirstMileViewModel.Failure
import feature.consumer.firstmile.ConsumerFirstMileViewModel.Screen
import j0.a.a.a.e.d
import lib.barcode.BarcodeResult

/**
 * Because every constructor parameter has a default, Kotlin also generates a no-argument
 * constructor for this class.
 */
class ConsumerFirstMileActivity(
    private val errorHandling: ErrorHandling = ErrorHandling(),
) : FeatureBaseActivity(R.layout.consumer_first_mile_activity),
    BarcodeScannerContext {

    override val trackingId: String = "FirstMile"

    /**
     * Assigned in onCreate after the click listeners are set; those listeners read it only when
     * clicked, which happens after onCreate has returned.
     */
    private lateinit var model: ConsumerFirstMileViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        findViewById<View>(R.id.back).setOnClickListener { model.onBackPressed() }
        findViewById<View>(R.id.close).setOnClickListener { model.onAbortFlow() }
        model = ViewModelProvider(this)[ConsumerFirstMileViewModel::class.java].apply {
            observeEffects(this@ConsumerFirstMileActivity, ::handle)
            observe(this@ConsumerFirstMileActivity, ::update)
            // The model's Data and its screen stream resolve to the two update overloads by
            // parameter type.
            screen.observe(this@ConsumerFirstMileActivity) { update(it) }
        }
        // Also activity-scoped and shared with the almost-done fragment; Proceed and Illustration
        // go through onBackPressed so the flow model picks the next screen.
        ViewModelProvider(this)[ConsumerAlmostDoneViewModel::class.java].observeEffects(this) {
            when (it) {
                // Only CannotConnectHelp goes to the flow model directly.
                ConsumerAlmostDoneViewModel.Effect.CannotConnectHelp -> model.onCannotConnect()
                ConsumerAlmostDoneViewModel.Effect.Proceed,
                ConsumerAlmostDoneViewModel.Effect.Illustration -> onBackPressed()
            }
        }
    }

    /**
     * Does not call super, so the system back behaviour never runs here; the model picks the
     * screen or emits Screen.Finish.
     */
    override fun onBackPressed() = model.onBackPressed()

    override fun onAttachFragment(fragment: Fragment) {
        super.onAttachFragment(fragment)
        // Status bar colour and icon tint follow the attached fragment
        val window = window
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        // The scanner gets a black bar with the light-status-bar bit cleared, so light icons show.
        // Other screens get a white bar with the bit set, so dark icons show. The and with inv()
        // clears just that one bit and keeps the other flags.
        if (fragment is BarcodeScannerFragment) {
            findViewById<ImageView>(R.id.back)?.setImageResource(R.drawable.ic_back_white)
            findViewById<ImageView>(R.id.close)?.setImageResource(R.drawable.ic_close_white)
            window.statusBarColor = Color.BLACK
            window.decorView.systemUiVisibility =
                window.decorView.systemUiVisibility and
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        } else {
            findViewById<ImageView>(R.id.back)?.setImageResource(R.drawable.ic_back)
            findViewById<ImageView>(R.id.close)?.setImageResource(R.drawable.ic_close)
            window.statusBarColor = Color.WHITE
            window.decorView.systemUiVisibility =
                window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
    }

    /**
     * Hands the scanner a new manual-entry fragment on each call.
     */
    override fun getFragment(): ConsumerFirstMileManual = ConsumerFirstMileManual()
    override fun onScanResult(data: BarcodeResult) = model.onScanResult(data)
    override fun onScanAborted() = model.onScanAborted()
    override fun onScanManualRequested() = model.onScanManual()

    private fun update(screen: Screen) {
        d.E0 { screen }
        when (screen) {
            Screen.Invoice -> show(ConsumerFirstMileInvoice())
            Screen.Confirm -> show(ConsumerFirstMileConfirm())
            Screen.Deposit -> show(ConsumerFirstMileDeposit())
            Screen.Cancel -> show(ConsumerFirstMileCancel())
            Screen.Finder -> showFinder()
            // Both close screens share one fragment class, so show() does not replace it when
            // moving from one to the other.
            Screen.CloseReselection, Screen.CloseAbort -> show(ConsumerFirstMileClose())
            Screen.AlmostDone -> show(ConsumerAlmostDoneFragment())
            Screen.Connect -> show(withoutBackButton(ConnectScreen()))
            Screen.CannotConnect -> show(CannotConnectScreen())
            Screen.NoRoom -> show(ConsumerFirstMileNoRoom())
            Screen.ManualInput -> show(ConsumerFirstMileManual())
            Screen.Scan -> showBarcodeScanner()
            Screen.SelectSize -> show(ConsumerFirstMileSelectSize())
            Screen.Finish -> finish()
        }
    }

    private fun showBarcodeScanner() {
        show(BarcodeScannerFragment())
    }

    private fun showFinder() {
        show(
            ConsumerFinderFragment.newInstance(
                R.string.finder_title,
                R.drawable.illu_other_locations,
            )
        )
    }

    // Replaces the container content unless a fragment of the same class is already shown
    private fun show(fragment: Fragment) {
        val current = supportFragmentManager.findFragmentById(R.id.container)
        // The check compares classes, not instances. An empty container gives null, which never
        // matches, so the first screen is always shown. If Confirm is showing and Screen.Confirm
        // arrives again, the new ConsumerFirstMileConfirm is dropped and no transaction runs.
        if (current?.javaClass != fragment.javaClass) {
            d.E0 { fragment.javaClass.simpleName }
            with(supportFragmentManager.beginTransaction()) {
                replace(R.id.container, fragment)
                commit()
            }
        }
    }

    private fun update(data: Data) {
        // Safe calls skip a button that this layout does not contain.
        findViewById<ImageView>(R.id.back)?.let { d.k1(it, data.screen.showBackButton) }
        findViewById<ImageView>(R.id.close)?.let { d.k1(it, data.screen.showCancelButton) }
    }

    /**
     * Retry comes from the failure itself, while the abort path always calls onAbortAfterError.
     * The alert's result goes to autoDispose under the "dialog" key.
     */
    private fun handle(failure: Failure) {
        autoDispose(
            errorHandling.showAlert(
                ErrorHandling.Spec(
                    this,
                    failure.throwable,
                    failure.onRetry,
                    { model.onAbortAfterError() },
                    failure.errorId,
                    failure.titleId,
                ),
            ),
            "dialog"
        )
    }
}
