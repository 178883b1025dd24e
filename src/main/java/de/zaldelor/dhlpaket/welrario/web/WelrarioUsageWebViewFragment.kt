/*
 * Loads the usage page the same way as the registration page. The difference is that
 * WelrarioUsageLoader receives only the web view. The WelrarioUsageMarker is resolved but passed
 * nowhere, so it is created only for that side effect. It comes from the fragment's Koin scope if
 * there is one, else from the root scope.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)
package de.zaldelor.dhlpaket.welrario.web

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.welrario.web.WelrarioUsageLoader
import app.welrario.web.WelrarioUsageMarker
import de.zaldelor.dhlpaket.base.web.WebViewFragment
import de.zaldelor.dhlpaket.welrario.injection.WelrarioKoinComponent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent

class WelrarioUsageWebViewFragment :
  WebViewFragment(), WelrarioKoinComponent {
  /**
   * Lazy, so the Koin lookup happens only when onViewCreated reads the property.
   */
  private val viewModel: WelrarioUsageMarker by lazy(WelrarioUsageViewModelProvider(this))

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // Resolves the injected dependency before the page is loaded.
    viewModel
    // Runs in the fragment's lifecycleScope, so it is cancelled when the fragment is destroyed
    // rather than when its view is.
    lifecycleScope.launch(block = WelrarioUsageLoader(webView, null) as suspend CoroutineScope.() -> Unit)
  }

  private class WelrarioUsageViewModelProvider(private val component: KoinComponent) :
    Function0<WelrarioUsageMarker> {

    override fun invoke(): WelrarioUsageMarker {

      // For a KoinScopeComponent the fragment's own scope is used; any other component falls back
      // to the global root scope.
      return (if (component is KoinScopeComponent) {
        component.scope
      } else {
        component.getKoin().scopeRegistry.rootScope
      }).get()
    }
  }
}
