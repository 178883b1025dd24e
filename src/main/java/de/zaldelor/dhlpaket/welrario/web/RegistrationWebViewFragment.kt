/*
 * Opens a registration page: once the view exists, it launches a RegistrationLoader coroutine with
 * the web view and a WelrarioHttpHolder resolved from Koin. The holder comes from the fragment's
 * own Koin scope when it is a KoinScopeComponent, otherwise from the root scope. The opt-in covers
 * the internal scopeRegistry access.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)
package de.zaldelor.dhlpaket.welrario.web

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.welrario.web.WelrarioHttpHolder
import app.welrario.web.RegistrationLoader
import de.zaldelor.dhlpaket.base.web.WebViewFragment
import de.zaldelor.dhlpaket.welrario.injection.WelrarioKoinComponent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent

class RegistrationWebViewFragment :
  WebViewFragment(), WelrarioKoinComponent {
  /**
   * Resolved lazily; its first use is when the loader is built in onViewCreated.
   */
  private val viewModel: WelrarioHttpHolder by lazy(RegistrationViewModelProvider(this))

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // lifecycleScope follows the fragment's lifecycle, not the view's, so the coroutine is
    // cancelled when the fragment is destroyed. The cast gives the loader the block type that
    // launch expects.
    lifecycleScope.launch(block = RegistrationLoader(webView, viewModel, null) as suspend CoroutineScope.() -> Unit)
  }

  private class RegistrationViewModelProvider(private val component: KoinComponent) :
    Function0<WelrarioHttpHolder> {

    override fun invoke(): WelrarioHttpHolder {
      // The scope is chosen at call time by the component's runtime type.
      return (if (component is KoinScopeComponent) {
        component.scope
      } else {
        component.getKoin().scopeRegistry.rootScope
      }).get()
    }
  }
}
