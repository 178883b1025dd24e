/*
 * Builds the privacy settings screen from a link handled by PrivacyClickListener and three
 * SummarySwitch toggles, each bound to one ConsentOption in ConsentRepository. Toggling a switch
 * saves the new consent and runs an option-specific action. Every action ends by sending a local
 * "reload" broadcast with a force-reload flag; the tracking action first updates AnalyticsModule
 * and Firebase analytics collection.
 */
package de.zaldelor.dhlpaket.more.privacy

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.more.privacy.PrivacyClickListener
import com.google.firebase.analytics.FirebaseAnalytics
import de.torvibex.paket.R
import de.zaldelor.dhlpaket.analytics.AnalyticsModule
import de.zaldelor.dhlpaket.base.repository.consent.ConsentRepository
import de.zaldelor.dhlpaket.base.repository.consent.ConsentRepository.ConsentOption
import de.zaldelor.dhlpaket.base.util.viewBinding
import de.zaldelor.dhlpaket.base.web.usecase.OpenInSeparateWebViewUseCase
import de.zaldelor.dhlpaket.databinding.MorePrivacyBinding
import de.zaldelor.dhlpaket.onboarding.SummarySwitch
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import org.koin.android.ext.android.inject

class PrivacyFragment : Fragment(R.layout.more_privacy) {
	private val binding by viewBinding(MorePrivacyBinding::bind)

	private val firebaseAnalytics: FirebaseAnalytics by inject()
	private val analyticsModule: AnalyticsModule by inject()
	private val consentRepository: ConsentRepository by inject()

	@JvmField val openInSeparateWebViewUseCase: Lazy<OpenInSeparateWebViewUseCase> = inject()

	private val localBroadcastManager: LocalBroadcastManager by inject()

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		binding.apply {
			privacyLink.setOnClickListener(PrivacyClickListener(this@PrivacyFragment))

			bindSwitch(privacySwitch1, ConsentOption.TRACKING) { enabled ->
				analyticsModule.update(enabled)
				firebaseAnalytics.setAnalyticsCollectionEnabled(enabled)
				sendReloadBroadcast()
			}
			bindSwitch(privacySwitch2, ConsentOption.MAP_SERVICE) {
				sendReloadBroadcast()
			}
			bindSwitch(privacySwitch3, ConsentOption.CHATBOT) {
				sendReloadBroadcast()
			}
		}
	}

	private fun sendReloadBroadcast() {
		localBroadcastManager.sendBroadcast(Intent("reload").apply {
			putExtra("extra_force_reload", true)
		})
	}

	private fun bindSwitch(switch: SummarySwitch, option: ConsentOption, onChecked: (Boolean) -> Unit) {
		// The initial state is read from stored consent and set before the listener is attached,
		// so loading it neither writes back nor broadcasts a reload.
		switch.setChecked(consentRepository.get(option))
		switch.setOnCheckedChangeListener { _, enabled ->
			consentRepository.set(option, enabled)
			// This runs after the consent is saved, so the stored value is already updated when
			// the callback runs.
			onChecked(enabled)
		}
		switch.refresh()

		// The summary text inside each switch is always hidden on this screen.
		switch.binding.switchSummary.visibility = View.GONE
	}
}
