/*
 * A settings-style screen whose entries come from an XML preference resource. Three entries, found
 * by key, each get a click listener that is handed this fragment. The injected web view use case
 * is public and is not read within this class.
 */
package de.zaldelor.dhlpaket.more.about

import android.os.Bundle
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import app.tracking.AppInformationEvent.AppInformationService
import app.more.about.listeners.AboutAppClickListener
import app.more.about.listeners.OpenUrlClickListener
import app.more.about.listeners.RateAppClickListener
import de.torvibex.paket.R
import de.zaldelor.dhlpaket.base.web.usecase.OpenInSeparateWebViewUseCase
import org.koin.android.ext.android.inject

class AboutPreference : PreferenceFragmentCompat() {

    /**
     * Koin's Lazy resolves the use case on the first access to value, not when the fragment is
     * created.
     */
    @JvmField val openInSeparateWebViewUseCase: Lazy<OpenInSeparateWebViewUseCase> = inject()

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        // This must run before the lookups below. A key missing from the XML yields null, and the
        // safe call then attaches no listener.
        setPreferencesFromResource(R.xml.prefrence_about, rootKey)

        // Bewerte uns
        findPreference<Preference>("rate")?.onPreferenceClickListener = RateAppClickListener(this)

        // Impressum
        findPreference<Preference>("imprint")?.onPreferenceClickListener =
            OpenUrlClickListener(
                this,
                "https://www.parcelservice.example/de/toolbar/footer/impressum/impressum_app.data.html",
                R.string.imprint,
                AppInformationService.IMPRINT
            )


        // Über die App
        findPreference<Preference>("aboutapp")?.onPreferenceClickListener =
            AboutAppClickListener(this)



    }


}
