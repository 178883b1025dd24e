/*
 * A contact screen built from an XML preference resource. Six entries, found by key, each get
 * their own click listener, and every listener is given this fragment. Three injected dependencies
 * are public: two as raw Lazy fields and one as a delegated property. Each resume sends a FAQ
 * screen tracking event.
 */
package de.zaldelor.dhlpaket.more.contact

import android.os.Bundle
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import app.tracking.FaqScreen
import app.more.contact.listeners.ChatClickListener
import app.more.contact.listeners.FacebookClickListener
import app.more.contact.listeners.FacebookPostClickListener
import app.more.contact.listeners.FaqClickListener
import app.more.contact.listeners.PhoneCallClickListener
import app.more.contact.listeners.TwitterClickListener
import de.torvibex.paket.R
import de.zaldelor.dhlpaket.base.repository.consent.ConsentRepository
import de.zaldelor.dhlpaket.base.web.usecase.OpenInSeparateWebViewUseCase
import de.zaldelor.dhlpaket.base.web.usecase.OpenInWebBrowserUseCase
import org.koin.android.ext.android.inject

class ContactFragment : PreferenceFragmentCompat() {

    @JvmField val consentRepository = inject<ConsentRepository>()
    @JvmField val openInSeparateWebViewUseCase = inject<OpenInSeparateWebViewUseCase>()
    /**
     * Here, delegation with by hides the Lazy, and reading the property resolves the use case on
     * first access.
     */
    val openInWebBrowserUseCase by inject<OpenInWebBrowserUseCase>()

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        // This must be loaded before the lookups. Any key missing from the XML gives null, and
        // that entry silently gets no click handling.
        setPreferencesFromResource(R.xml.preference_contact, rootKey)

        // Service Chat
        findPreference<Preference>("servicechat")?.onPreferenceClickListener = ChatClickListener(this)

        // Service Rufnummer
        findPreference<Preference>("servicephone")?.onPreferenceClickListener = PhoneCallClickListener(this)

        // Facebook
        findPreference<Preference>("facebook_dhl")?.onPreferenceClickListener = FacebookClickListener(this)

        // Facebook Beiträge
        findPreference<Preference>("facebook_post")?.onPreferenceClickListener = FacebookPostClickListener(this)

        // Twitter
        findPreference<Preference>("contact_twitter")?.onPreferenceClickListener = TwitterClickListener(this)

        // FAQs
        findPreference<Preference>("contact_faq")?.onPreferenceClickListener = FaqClickListener(this)
    }

    override fun onResume() {
        super.onResume()
        // The event is sent on every resume, so returning to this screen from another activity
        // sends it again.
        FaqScreen.INSTANCE.send()
    }
}
