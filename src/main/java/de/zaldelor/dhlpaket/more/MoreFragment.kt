/*
 * Shows the more screen: it wires click listeners and a hidden logout WebView when the view is
 * created, follows app state while resumed, and opens the account screen with a URL built from the
 * configured base URL. The login refresher is bound to the binding's WebView, so it is rebuilt for
 * each new view. Listening to WelrarioStore starts in onResume and stops in onPause, and each
 * state update waits until the fragment is started.
 */
package de.zaldelor.dhlpaket.more

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebViewClient
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.di.ApiConfig
import app.login.LoginRefreshThunk
import app.logout.LoginResultForwarder
import app.logout.MoreAboutSettingsClickListener
import app.logout.MoreContactClickListener
import app.logout.MoreLoginClickListener
import app.logout.MoreLogoutClickListener
import app.logout.MoreSettingsClickListener
import app.logout.MoreStateUpdateJob
import app.logout.NavigateAccountAction
import app.welrario.WelrarioStore
import app.push.settings.PushManager
import app.push.settings2.PushStarter
import app.tracking.MehrBereichScreen
import de.torvibex.paket.R
import de.torvibex.paket.persistence.StoreInterface
import de.zaldelor.dhlpaket.base.JsonConverter
import de.zaldelor.dhlpaket.base.redux.AppState
import de.zaldelor.dhlpaket.base.util.showYesNoDialog
import de.zaldelor.dhlpaket.base.util.viewBinding
import de.zaldelor.dhlpaket.more.login.LoginJavascriptInterface
import me.tatarka.redux.SimpleStore
import kotlinx.coroutines.CoroutineScope
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

/**
 * More view containing links to settings, contact and about.
 */
class MoreFragment : Fragment(R.layout.more_fragment), SimpleStore.Listener<AppState> {
    val binding by viewBinding(MoreFragmentBinder::bind)

    private val jsonConverter by inject<JsonConverter>()
    val paketService by inject<PushManager>()

    val store by inject<StoreInterface>()

    val httpConfig by inject<ApiConfig.HttpConfig>()

    private val sessionService by inject<PushStarter> { parametersOf(lifecycleScope) }

    /**
     * Cached refresher for the current view; null until first read through sessionRefresher and
     * cleared again in onViewCreated.
     */
    private var sessionRefresherInstance: LoginRefreshThunk? = null

    /**
     * Resolved lazily on first use in onResume after each onViewCreated. Its parameters read
     * binding.logoutWebView, which exists only while the view does.
     */
    private val sessionRefresher: LoginRefreshThunk
        get() = sessionRefresherInstance ?: get<LoginRefreshThunk> {
            parametersOf(
                lifecycleScope,
                binding.logoutWebView,
                LoginResultForwarder(sessionService)
            )
        }.also { sessionRefresherInstance = it }

    /**
     * Appends /int-stammdaten/appView/paketBriefempfang to httpConfig.baseUrl, so a base of B
     * yields B/int-stammdaten/appView/paketBriefempfang, and passes it with the login flag under
     * the keys url and loggedIn.
     */
    fun navigateToAccount(loggedIn: Boolean) {
        val nav = findNavController()
        val urlString = StringBuilder()
            .append(httpConfig.baseUrl)
            .append("/")
            .append("int-stammdaten")
            .append("/")
            .append("appView")
            .append("/")
            .append("paketBriefempfang")
            .toString()
        nav.navigate(
            R.id.action_global_account,
            bundleOf(
                "url" to urlString,
                "loggedIn" to loggedIn
            )
        )
    }

    override fun onNewState(state: AppState) {
        // launchWhenStarted suspends the job while the fragment is below STARTED, so a state that
        // arrives then is applied only once the fragment is started again.
        lifecycleScope.launchWhenStarted(MoreStateUpdateJob(state, this@MoreFragment, null) as suspend CoroutineScope.() -> Unit)
    }


    override fun onPause() {
        // Paired with addListener in onResume, so states reach this fragment only while it is
        // resumed.
        WelrarioStore.instance.removeListener(this)

        super.onPause()
    }

    override fun onResume() {
        super.onResume()

        MehrBereichScreen.INSTANCE.send()

        WelrarioStore.instance.addListener(this)
        // If onViewCreated cleared the cache, this read builds a new refresher, so it drives the
        // WebView of the current view.
        sessionRefresher.startLoginRefresh()
    }

    override fun onStop() {
        // The JavaScript bridge is dropped only when the fragment is being removed, not on an
        // ordinary stop.
        if (isRemoving) {
            binding.logoutWebView.removeJavascriptInterface("Logout")
        }
        super.onStop()
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The refresher from a previous view holds that view's WebView, so it is discarded and the
        // next onResume builds one for this binding.
        sessionRefresherInstance = null
        binding.settings.setOnClickListener(MoreSettingsClickListener(this))
        binding.contact.setOnClickListener(MoreContactClickListener(this))
        binding.about.setOnClickListener(MoreAboutSettingsClickListener(this))
        binding.promoteLogin.btnLogin.setOnClickListener(MoreLoginClickListener(this))
        binding.userInfo.setButtonAction(R.string.modify_data) {
            showYesNoDialog(
                R.string.modify_data_hint,
                NavigateAccountAction(this)
            )
        }
        binding.logoutWebView.settings.javaScriptEnabled = true
        binding.logoutWebView.settings.domStorageEnabled = true
        // A plain WebViewClient keeps page loads inside this WebView instead of handing URLs to
        // another app.
        binding.logoutWebView.webViewClient = WebViewClient()
        // Exposed to page scripts as Logout, the name onStop removes; the callback flushes cookies
        // to persistent storage.
        binding.logoutWebView.addJavascriptInterface(
            LoginJavascriptInterface(
                jsonConverter,
                {
                    CookieManager.getInstance().flush()
                }
            ),
            "Logout"
        )
        binding.logout.setOnClickListener(MoreLogoutClickListener(this))
    }
}
