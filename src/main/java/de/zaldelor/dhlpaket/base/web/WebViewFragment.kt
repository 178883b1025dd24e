package de.zaldelor.dhlpaket.base.web

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import app.di.ApiConfig.HttpConfig
import app.di.AppWebViewClient
import app.web.PointerFixTouchListener
import de.zaldelor.dhlpaket.base.R
import app.ui.offline.WebviewBinding
import de.zaldelor.dhlpaket.base.offline.OfflineLifecycleObserver
import de.zaldelor.dhlpaket.base.util.viewBinding
import de.zaldelor.dhlpaket.base.web.usecase.CookieFlushUseCase
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf

open class WebViewFragment(private val disableHorizontalScrolling: Boolean = true) : DialogFragment(), KoinComponent {
    // region Injected

    private val webViewClientProvider = inject<HttpConfig>()
    private val cookieFlushUseCase = inject<CookieFlushUseCase>()
    /**
     * Resolved anew at each access, so each view gets its own observer. Its parameters read the
     * binding, so it must be accessed only after the view exists, as in onViewCreated.
     */
    private val offlineLifecycleObserver: OfflineLifecycleObserver
        get() = get {
            parametersOf(binding.offlineLayout, binding.webviewIncludeOffline.offlineDateTime, visibilityListener)
        }
    private val reloadUseCase = inject<ReloadUseCase>()

    // endregion
    //region View Binding
    private val bindingDelegate = viewBinding(this, WebviewBinding::bind)
    protected val binding: WebviewBinding by bindingDelegate
    //endregion

    val webView get() = binding.webView

    /** Set by subclasses; this fragment itself shows no loading indicator (its progress bar stays gone). */
    protected var showLoadingIndicator = true

    // region Offline callback
    protected var offlineObserverEnabled = true
    /**
     * Starts true, so the first visible callback does not reload; a reload happens only on a
     * hidden-to-visible change.
     */
    private var lastVisibility: Boolean = true
    private val visibilityListener: (Boolean) -> Unit = { isVisible ->
        webView.visibility = when (isVisible) {
            true -> View.VISIBLE
            // INVISIBLE keeps the WebView's layout space, unlike GONE.
            false -> View.INVISIBLE
        }
        // Reload only when the page becomes visible again
        if (isVisible == true && isVisible != lastVisibility) {
            reloadUseCase.value.invoke(lifecycleScope, webView)
        }
        lastVisibility = isVisible
    }

    // endregion
    // region DialogFragment
    protected var useLoginTheme = true
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The style must be set before super.onCreateDialog builds the dialog, or the theme is not
        // applied.
        if (useLoginTheme) setStyle(DialogFragment.STYLE_NORMAL, R.style.Theme_DHL_Dialog_Login)
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.webview_fragment, container, false)
    }

    // endregion
    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(webView.settings) {
            javaScriptEnabled = true
            domStorageEnabled = true
            // The application cache settings were removed from WebSettings in API 33.
        }
        // The HTTP credentials and cookie flushing come from injected configuration, not from the
        // page.
        webView.webViewClient = AppWebViewClient(
            webViewClientProvider.value.httpUser,
            webViewClientProvider.value.httpPass,
            cookieFlushUseCase.value, null, 8
        )
        if (disableHorizontalScrolling) {
            webView.isHorizontalScrollBarEnabled = false
            // The touch listener is only installed when horizontal scrolling is disabled.
            webView.setOnTouchListener(PointerFixTouchListener())
        }
        if (offlineObserverEnabled) {
            // Observes the view lifecycle with views of the current binding, and is skipped when
            // the offline observer is disabled.
            viewLifecycleOwner.lifecycle.addObserver(offlineLifecycleObserver)
        }
    }
}
