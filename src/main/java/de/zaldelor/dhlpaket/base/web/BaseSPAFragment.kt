/*
 * Extends the web page fragment: on a user info update it clears the web view's ready state and
 * hands the user info to the injected bridge. Once the view exists, it feeds timeout states to a
 * handler built from the timeout dialog and a page reload.
 */
package de.zaldelor.dhlpaket.base.web

import android.os.Bundle
import android.view.View
import androidx.annotation.CallSuper
import androidx.lifecycle.lifecycleScope
import de.zaldelor.dhlpaket.base.userinfo.UserInfo
import app.push.settings2.PushStarter
import app.web.TimeoutStateObserver
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

abstract class BaseSPAFragment : WebPageFragment() {

    private val bridge: PushStarter by inject { parametersOf(lifecycleScope) }
    /**
     * Both lambdas read binding and call reloadPage only when the observer invokes them, so this
     * field can be built before the view exists.
     */
    protected val timeoutHandler = TimeoutStateObserver({ binding.timeoutDialog }) { reloadPage() }

    @CallSuper
    override fun onUserInfoUpdated(userInfo: UserInfo) {
        binding.webContent.setReady(false)
        bridge.handleLoginState(userInfo, null)
    }

    @CallSuper
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner ties the subscription to the view, so it ends when the
        // view is destroyed.
        timeoutController.timeoutLiveData.observe(viewLifecycleOwner, timeoutHandler)
    }
}
