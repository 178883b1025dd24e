/*
 * Hosts the last-mile landing flow in one fragment container, driven by ConsumerLmlViewModel's
 * Data. Each update shows the fragment for the current screen, or hands off to the login action
 * and finishes, or simply finishes. Effects from the activity-scoped almost-done view model are
 * mapped back into screens on this model. An error alert is held in the dialog field: it is
 * replaced when a new error arrives, disposed when the error clears, and disposed again in
 * onDestroy. Pausing cancels the search, and each resume waits for consent before reporting
 * granted permissions.
 */
package feature.consumer.landing.lastmile

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import bx.system.Disposable
import com.torvibex.lps.base.FeatureBaseActivity
import com.torvibex.lps.base.permissions.UserConsent
import com.torvibex.lps.base.toErrorMessage
import com.sytara.consumer.sdk.R
import feature.consumer.base.CannotConnectScreen
import feature.consumer.base.ConnectScreen
import feature.consumer.base.ConsumerAlmostDoneFragment
import feature.consumer.base.ConsumerAlmostDoneViewModel
import feature.consumer.base.ConsumerAlmostDoneViewModel.Effect
import feature.consumer.base.LoadingScreen
import feature.consumer.landing.ConsumerLandingModule
import feature.consumer.landing.ConsumerLandingModule.Action
import feature.consumer.landing.lastmile.ConsumerLmlViewModel.Data
import feature.consumer.landing.lastmile.ConsumerLmlViewModel.Screen
import platform.ui.dialogs.DialogPresenter
import shared.android.app.ui.extensions.debug

class ConsumerLmlActivity : FeatureBaseActivity(R.layout.container_activity) {

    override val trackingId: String = "LastMileLanding"

    override fun getFragment() = LoadingScreen()

    override fun onBackPressed() {
        model.onBackPressed()
    }

    /**
     * Assigned in onCreate before observation starts; update() and the lifecycle callbacks rely on
     * that.
     */
    private lateinit var model: ConsumerLmlViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        model = ViewModelProvider(this)[ConsumerLmlViewModel::class.java]
        model.observe(this) {
            update(it)
        }

        // Shared through the activity as owner, so its effects arrive here.
        ViewModelProvider(this)[ConsumerAlmostDoneViewModel::class.java].observeEffects(this) {
            when (it) {
                Effect.CannotConnectHelp -> model.show(Screen.CannotConnect)
                Effect.Proceed -> model.show(Screen.Loading)
                // Illustration builds a Login screen with its default arguments, which update()
                // turns into the login hand-off.
                Effect.Illustration -> model.show(Screen.Login())
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismisses any alert still showing so it does not outlive the activity.
        dialog?.dispose()
    }

    override fun onPause() {
        model.cancelSearch()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        UserConsent.await(this) {
            model.onPermissionsGranted()
        }
    }

    /**
     * The currently shown error alert, or null when none is shown.
     */
    private var dialog: Disposable? = null

    private fun update(data: Data) {
        debug { data.screen }
        when (data.screen) {
            Screen.Loading -> {
                show(LoadingScreen())
            }
            Screen.Landing -> {
                show(ConsumerLmlMain())
            }
            Screen.MoreInformation -> {
                show(ConsumerLmlMoreInformation())
            }
            Screen.ShowDirection -> {
                show(ConsumerLmlShowDirection())
            }
            Screen.CannotConnect -> {
                show(CannotConnectScreen())
            }
            is Screen.Connect -> {
                show(ConnectScreen())
            }
            is Screen.AlmostDone -> {
                show(ConsumerAlmostDoneFragment())
            }
            is Screen.Login -> {
                showLogin(data.screen as Screen.Login)
            }
            is Screen.Finish -> {
                finish()
            }
        }

        val error = data.error
        // On every update the previous alert is disposed. When an error is present, a new alert
        // with a retry button that calls model.onRetry() takes its place.
        dialog = if (error != null) {
            // Falls back to R.string.consumer_loading_failure as the default message.
            val message = error.throwable.toErrorMessage(R.string.consumer_loading_failure)
            dialog?.dispose()
            val spec = DialogPresenter.Builder.Alert(
                this,
                message,
                onRetry = R.string.almost_done_retry
            )
            DialogPresenter().alert(spec) {
                model.onRetry()
            }
        } else {
            dialog?.dispose()
            null
        }
    }

    private fun showLogin(login: Screen.Login) {
        with(login) {
            // Inside with(login), handle and initSessionResponse come from the Login screen and
            // are passed on to ShowLogin.
            ConsumerLandingModule.contextAction(this@ConsumerLmlActivity, Action.ShowLogin(handle, initSessionResponse))
        }

        // This activity closes once the login action has been started.
        finish()
    }

    // Replaces the container's fragment unless one of the same class is already shown.
    private fun show(fragment: Fragment): Int {
        return supportFragmentManager.run {
            // Yields 0 when a fragment of the same class is already shown; otherwise it yields the
            // commit id.
            if (findFragmentById(R.id.container)?.javaClass == fragment.javaClass) {
                0
            } else {
                beginTransaction().replace(R.id.container, fragment).commit()
            }
        }
    }

}
