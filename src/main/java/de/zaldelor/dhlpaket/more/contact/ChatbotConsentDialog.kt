/*
 * A dialog fragment that shows a consent layout with three buttons. Each click is handed to a
 * listener object built around this dialog. The consent repository is public as a Lazy and is not
 * read within this class.
 */
package de.zaldelor.dhlpaket.more.contact

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.more.contact.listeners.AcceptChatbotClickListener
import app.more.contact.listeners.DismissConsentClickListener
import app.more.contact.listeners.PrivacyLinkClickListener
import com.google.android.material.button.MaterialButton
import de.torvibex.paket.R
import de.zaldelor.dhlpaket.base.repository.consent.ConsentRepository
import org.koin.android.ext.android.inject

class ChatbotConsentDialog : DialogFragment() {

    /**
     * requireView throws unless the fragment has a view, so these lookups are only safe from
     * onViewCreated on.
     */
    private val preferredActionButton by lazy { requireView().findViewById<MaterialButton>(R.id.preferedAction) }
    private val secondaryActionButton by lazy { requireView().findViewById<MaterialButton>(R.id.secondaryAction) }
    private val cancelButton by lazy { requireView().findViewById<MaterialButton>(R.id.cancel) }
    @JvmField val consentRepository = inject<ConsentRepository>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // With the two-argument inflate, the result is attached to container only when container
        // is non-null.
        return inflater.inflate(R.layout.consent_dialog, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Wiring happens here rather than in onCreateView because the lazy lookups need
        // requireView to return the inflated view.
        preferredActionButton.setOnClickListener(AcceptChatbotClickListener(this))
        secondaryActionButton.setOnClickListener(PrivacyLinkClickListener(this))
        cancelButton.setOnClickListener(DismissConsentClickListener(this))
    }
}
