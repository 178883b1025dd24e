/*
 * Onboarding page that shows the consent switches, keeps each switch in step with the consent
 * repository and, when onboarding ends, applies the tracking choice. Koin supplies the services
 * lazily on first use, while the actions view model is shared through the host activity.
 * onViewCreated binds three switches to the TRACKING, MAP_SERVICE and CHATBOT options and gives
 * both buttons a listener that holds this fragment. applyConsent reads the stored tracking value,
 * pushes it to every analytics sink, marks onboarding as shown, hides the onboarding root and
 * sends a local broadcast.
 */
package de.zaldelor.dhlpaket.onboarding

import android.content.Intent
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.onboarding.ConsentAcceptClickListener
import app.onboarding.ConsentNextClickListener
import app.onboarding.OnboardingActions
import app.ui.binding.ConsentBinding
import com.google.firebase.analytics.FirebaseAnalytics
import de.torvibex.paket.R
import de.zaldelor.dhlpaket.analytics.AnalyticsModule
import de.zaldelor.dhlpaket.analytics.Tracker
import de.zaldelor.dhlpaket.base.repository.consent.ConsentRepository
import de.zaldelor.dhlpaket.base.util.viewBinding
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import kotlin.LazyThreadSafetyMode

class ConsentPageFragment : OnboardingPageFragment() {

    /**
     * Resolved from Koin on first access and then reused; SYNCHRONIZED makes concurrent first
     * accesses share one instance.
     */
    private val tracker: Tracker by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get()
    }

    /**
     * Consent repository.
     */
    val consentRepository: ConsentRepository by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get()
    }

    /**
     * View binding.
     */
    private val binding by viewBinding(ConsentBinding::bind)

    /**
     * Firebase analytics.
     */
    private val firebaseAnalytics: FirebaseAnalytics by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get()
    }

    /**
     * Analytics module.
     */
    private val analyticsModule: AnalyticsModule by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get()
    }

    /**
     * Scoped to the activity, so other onboarding pages see the same state.
     */
    private val onboardingViewModel: OnboardingActions by sharedViewModel()

    /**
     * Used to announce the end of the onboarding.
     */
    private val broadcastManager: LocalBroadcastManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get()
    }

    /**
     * Apply the tracking consent to the analytics services and finish the onboarding.
     */
    fun applyConsent() {
        // Only TRACKING is applied here; map and chatbot choices stay in the repository for other
        // readers.
        val trackingEnabled = consentRepository.get(ConsentRepository.ConsentOption.TRACKING)
        firebaseAnalytics.setAnalyticsCollectionEnabled(trackingEnabled)
        analyticsModule.update(trackingEnabled)
        tracker.enabled = trackingEnabled

        onboardingViewModel.confirmAllShown()
        // With no attached activity the safe calls skip hiding, but the broadcast below is still
        // sent.
        activity?.findViewById<View>(R.id.onboarding_root)?.visibility = View.GONE

        // Only receivers registered on this same in-process LocalBroadcastManager for this action
        // string are notified.
        broadcastManager.sendBroadcast(Intent("action_onboarding_done"))
    }

    //region: Framework
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.consent_layer, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {

            // Without this movement method, links inside the content text would not react to taps.
            content.movementMethod = LinkMovementMethod.getInstance()

            with(firstSwitch) {
                bindSwitch(this, ConsentRepository.ConsentOption.TRACKING)
            }

            with(secondSwitch) {
                bindSwitch(this, ConsentRepository.ConsentOption.MAP_SERVICE)
            }

            with(thirdSwitch) {
                bindSwitch(this, ConsentRepository.ConsentOption.CHATBOT)
            }

            buttonSelection.setOnClickListener(ConsentNextClickListener(this@ConsentPageFragment))
            buttonAll.setOnClickListener(ConsentAcceptClickListener(this@ConsentPageFragment))
        }
    }

    /**
     * Bind an individual selectable consent switch to the consent repository.
     *
     * @param ss The switch UI element being bound.
     * @param b The [ConsentRepository.ConsentOption] to bind to.
     */
    fun bindSwitch(ss: SummarySwitch, b: ConsentRepository.ConsentOption) {
        with(ss) {
            // The stored value is set before the listener exists, so this initial check does not
            // write back to the repository.
            setChecked(consentRepository.get(b))
            // Each toggle is saved at once, so no separate save step is needed before applyConsent
            // reads the value.
            setOnCheckedChangeListener { _, checked ->
                consentRepository.set(b, checked)
            }
        }
    }
    //endregion

    companion object
}
