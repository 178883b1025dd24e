package de.zaldelor.dhlpaket.welrario.lps

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.consumer.sdk.Placeholder as LeanWelrarioDescriptionLoader
import de.zaldelor.dhlpaket.base.web.WebViewFragment
import de.zaldelor.dhlpaket.welrario.injection.WelrarioKoinComponent
import org.koin.core.component.inject

internal class LeanWelrarioDescriptionWebViewFragment : WebViewFragment(), WelrarioKoinComponent {

    private val descriptionModel by inject<LeanWelrarioDescriptionLoader>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // lifecycleScope belongs to the fragment, not its view, so loading is cancelled only when
        // the fragment is destroyed.
        descriptionModel.load(lifecycleScope, webView)
    }
}
