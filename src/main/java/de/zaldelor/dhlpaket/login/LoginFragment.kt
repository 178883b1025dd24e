/*
 * Hosts a login flow in the inherited WebView. A subclass supplies the UserLoginUseCase, which is
 * started and stopped with the view lifecycle and reports back through onLoginResult. That result
 * goes to an injected PushStarter, and the fragment then navigates up. While the fragment is
 * started, the window is marked secure, and the WebView is paused and resumed along with the
 * fragment.
 */
package de.zaldelor.dhlpaket.login

import android.os.Bundle
import android.view.View
import android.view.WindowManager

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController

import app.push.settings2.PushStarter
import app.web.InterWidgetWebViewClient
import app.login2.CustomerWebOpener

import de.zaldelor.dhlpaket.base.EAuthError
import de.zaldelor.dhlpaket.base.usecase.UserLoginUseCase
import de.zaldelor.dhlpaket.base.userinfo.UserInfo
import de.zaldelor.dhlpaket.base.web.WebViewFragment

import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

/**
 * Fragment that embeds the authentication process using a WebView.
 */
abstract class LoginFragment : WebViewFragment() {

    /**
     * Koin resolves this lazily with a CustomerWebOpener bound to this fragment, and subclasses
     * pass its value into their use case.
     */
    protected val loginRepository: Lazy<InterWidgetWebViewClient> = inject {
        parametersOf(CustomerWebOpener(this))
    }

    private val userInfoStore: Lazy<PushStarter> = inject {
        parametersOf(lifecycleScope)
    }

    abstract val userLoginUseCase: UserLoginUseCase

    /**
     * Callback for the [UserLoginUseCase] to receive the final [UserInfo] and
     * [EAuthError] result. Passes the result on and navigates up.
     */
    fun onLoginResult(userInfo: UserInfo?, error: EAuthError?) {
        userInfoStore.value.handleLoginState(userInfo, error)
        findNavController().navigateUp()
    }

    override fun onStart() {
        super.onStart()
        // FLAG_SECURE keeps the window out of screenshots and non-secure displays, and onStop
        // clears it again.
        requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
    }

    override fun onStop() {
        super.onStop()
        requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The WebView is captured once, so invoke and stop both get the same instance.
        val webView = this.webView
        // A lifecycle observer that is added late still receives the events it missed, so
        // ON_CREATE reaches it here.
        viewLifecycleOwner.lifecycle.addObserver(object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
            fun onCreate() = userLoginUseCase.invoke(webView)

            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            fun onDestroy() = userLoginUseCase.stop(webView)
        })
    }

    /**
     * The WebView is paused before the fragment's own callback runs and resumed after it.
     */
    override fun onPause() {
        webView.onPause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        webView.onResume()
    }

    companion object {
        const val defaultValue = 0
    }


}
