/*
 * Hosts the anonymous consumer landing flow in one fragment container. It reads intent extras to
 * choose a follow-up action, observes the view model's Data to swap fragments or finish, and shows
 * or dismisses an error alert. Effects from the shared almost-done view model are turned back into
 * screen changes on this activity's model. Pausing cancels the search, and each resume waits for
 * user consent before telling the model that permissions are granted.
 */
package feature.consumer.landing.anonymous

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.torvibex.lps.base.ErrorHandling
import com.torvibex.lps.base.FeatureBaseActivity
import com.torvibex.lps.base.permissions.UserConsent
import com.sytara.consumer.sdk.R
import feature.consumer.base.CannotConnectScreen
import feature.consumer.base.ConsumerAlmostDoneFragment
import feature.consumer.base.ConsumerAlmostDoneViewModel
import feature.consumer.base.ConsumerAlmostDoneViewModel.Effect
import feature.consumer.base.ConsumerFinderFragment
import feature.consumer.base.LoadingScreen
import feature.consumer.landing.ConsumerLandingModule
import feature.consumer.landing.ConsumerLandingModule.Action
import feature.consumer.landing.anonymous.ConsumerAnonymousViewModel.Data
import feature.consumer.landing.anonymous.ConsumerAnonymousViewModel.Screen
import platform.logging.errors.ErrorLog
import shared.android.app.ui.extensions.debug
import shared.android.app.ui.extensions.viewModel

class ConsumerAnonymousActivity : FeatureBaseActivity(R.layout.container_activity) {
    private val errorHandling = ErrorHandling()

    private val model by viewModel(ConsumerAnonymousViewModel::class.java)

    override fun getFragment() = LoadingScreen()

    /**
     * Derived from proceedAction, which is set only in onCreate, so before that, or for an unknown
     * or missing action, this is null.
     */
    override val trackingId: String? get() = when (proceedAction) {
        Action.ProceedFirstMile -> "FirstMileLanding"
        is Action.ProceedNotifiedShipment -> "NotifiedShipmentLanding"
        else -> null
    }

    /**
     * Back presses are routed to the view model, and the default back behaviour is not called.
     */
    override fun onBackPressed() {
        model.onBackPressed()
    }

    private var proceedAction: Action? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val startManualInput = intent.getBooleanExtra(NOTIFIED_SHIPMENT_START_MANUAL_INPUT, false)
        val notifyCode = intent.getStringExtra(NOTIFIED_SHIPMENT_NOTIFY_CODE)
        // The action arrives as a class simple name, for example "ProceedFirstMile"; a missing or
        // unmatched name yields null.
        val proceedName = intent.getStringExtra(PROCEED_ACTION)

        val proceedAction = when (proceedName) {
            Action.ProceedFirstMile::class.simpleName -> Action.ProceedFirstMile
            // notifyCode may be null when the extra is absent, and startManualInput defaults to
            // false.
            Action.ProceedNotifiedShipment::class.simpleName -> Action.ProceedNotifiedShipment(startManualInput, notifyCode)
            else -> null
        }

        // Kept for trackingId and proceed(), which read it later.
        this.proceedAction = proceedAction

        model.observe(this) {
            update(it)
        }

        // Requested with the activity as owner, so anything that asks the activity for this view
        // model gets the same instance and its effects reach this observer.
        ViewModelProvider(this)[ConsumerAlmostDoneViewModel::class.java].observeEffects(this) {
            when (it) {
                Effect.CannotConnectHelp -> model.show(Screen.CannotConnect)
                Effect.Proceed -> model.show(Screen.Loading)
                // Illustration leads to Screen.Proceed, which launches the stored action and
                // closes this activity.
                Effect.Illustration -> model.show(Screen.Proceed)
            }
        }
    }

    override fun onPause() {
        // The search is cancelled before super.onPause so it stops while the activity is in the
        // background.
        model.cancelSearch()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the model is told about granted permissions again after each
        // return to the foreground.
        UserConsent.await(this) {
            model.onPermissionsGranted()
        }
    }

    /**
     * With no proceedAction, this only finishes the activity.
     */
    private fun proceed() {
        proceedAction?.let {
            ConsumerLandingModule.contextAction(this, it)
        }
        finish()
    }

    private fun update(data: Data) {
        debug { data.screen }

        when (data.screen) {
            Screen.Loading -> {
                show(LoadingScreen())
            }
            Screen.Finder -> {
                showFinder()
            }
            Screen.CannotConnect -> {
                show(CannotConnectScreen())
            }
            is Screen.AlmostDone -> {
                show(ConsumerAlmostDoneFragment())
            }
            is Screen.Proceed -> {
                proceed()
            }
            is Screen.Finish -> {
                finish()
            }
        }

        // The alert is registered under the key "error" so a later update with no error disposes
        // it. Retry calls model.onRetry(), and cancel finishes the activity.
        data.error?.let {
            ErrorLog.log(it.throwable)
            autoDispose(errorHandling.showAlert(ErrorHandling.Spec(
                context = this@ConsumerAnonymousActivity,
                throwable = it.throwable,
                onRetry = { model.onRetry() },
                onCancel = { finish() },
            )), "error")
        } ?: dispose("error")
    }

    private fun showFinder(): Int {
        // The returned commit id is ignored by update().
        return show(ConsumerFinderFragment.newInstance(R.string.consumer_anonymous_landing_finder_title))
    }

    // Replaces the container's fragment unless one of the same class is already shown.
    private fun show(fragment: Fragment): Int {
        val fm: FragmentManager = supportFragmentManager
        // Returns 0 without a transaction when a fragment of the same class already fills the
        // container; otherwise it returns commit()'s id.
        return if (fm.findFragmentById(R.id.container)?.javaClass == fragment.javaClass) {
            0
        } else {
            fm.beginTransaction().replace(R.id.container, fragment).commit()
        }
    }

    companion object {
        const val NOTIFIED_SHIPMENT_NOTIFY_CODE = "NOTIFIED_SHIPMENT_NOTIFY_CODE"
        const val NOTIFIED_SHIPMENT_START_MANUAL_INPUT = "NOTIFIED_SHIPMENT_START_MANUAL_INPUT"

        const val PROCEED_ACTION = "PROCEED_ACTION"
    }
}
