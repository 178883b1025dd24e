/*
 * Hosts a single web app page inside a WebView and connects it to native Android features.
 * onViewCreated sets up the WebView's settings, its client callbacks and the JavaScript bridge;
 * loadWebPage then loads the page URL and starts a load timeout. Results from native screens
 * (location, contact picker, barcode scanner, confirmation) come back through onActivityResult and
 * onRequestPermissionsResult and are handed to the page through presenter. Connectivity changes,
 * page errors and reloads all switch between the WebView and the offline dialog. The same
 * timeoutController is shared by these paths, and each one only acts on it while its state is
 * ALIVE.
 */
package de.zaldelor.dhlpaket.base.web

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.provider.ContactsContract
import android.view.View
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.log.Logger2
import unnamed.WebPageActions
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.firebase.perf.FirebasePerformance
import de.torvibex.paket.R
import de.torvibex.paket.persistence.StoreInterface
import de.zaldelor.dhlpaket.analytics.AnalyticsModule
import de.zaldelor.dhlpaket.base.JsonConverter
import de.zaldelor.dhlpaket.base.model.Contact
import de.zaldelor.dhlpaket.base.model.PostalAddress
import de.zaldelor.dhlpaket.base.repository.consent.ConsentRepository
import de.zaldelor.dhlpaket.base.userinfo.UserInfo
import de.zaldelor.dhlpaket.base.util.ConnectivityReceiver
import de.zaldelor.dhlpaket.base.util.countryLocale
import de.zaldelor.dhlpaket.base.util.getDefaultSharedPreferences
import de.zaldelor.dhlpaket.base.util.hasPermissions
import de.zaldelor.dhlpaket.base.util.pickContactIntent
import de.zaldelor.dhlpaket.base.util.runWithView
import de.zaldelor.dhlpaket.base.util.setButtonSpacing
import de.zaldelor.dhlpaket.base.util.toValueMap
import de.zaldelor.dhlpaket.base.util.viewBinding
import de.zaldelor.dhlpaket.base.web.timeout.TimeoutController
import de.zaldelor.dhlpaket.base.web.usecase.CookieFlushUseCase
import de.zaldelor.dhlpaket.base.web.usecase.OpenInCustomerWebViewUseCase
import de.zaldelor.dhlpaket.base.web.usecase.OpenInSeparateWebViewUseCase
import de.zaldelor.dhlpaket.base.web.usecase.OpenInWebBrowserUseCase
import de.zaldelor.dhlpaket.base.web.usecase.ShouldOverrideUriUseCase
import app.ui.binding.WebContentBinding
import app.di.MenuTab
import app.di.WebConsoleLogger
import app.di.ApiConfig.HttpConfig
import app.location.LocationFetcher
import app.main.usecase.ConnectivityChecker
import app.media.storage.OfflineContentLoader
import app.web.ContactDialogClickListener
import app.web.DocumentReadyHandler
import app.web.DocumentStartLoadingHandler
import app.web.EmptyReloadAction
import app.web.FirstCharFunction
import app.web.FragmentMessageHandler
import app.web.FrontendSdk
import app.web.HideProgressAction
import app.web.InterWidgetUrlMapping
import app.web.InterWidgetWebViewClient
import app.web.LoadBlankPageCoroutine
import app.web.LocationDialogAction
import app.web.LocationUnavailableAction
import app.web.LocationUpdateHandler
import app.web.LoginStateAdapter
import app.web.PermissionRequestClickListener
import app.web.ResumedBroadcastCoroutine
import app.web.RetryPolicy
import app.web.SaveFileCallback
import app.web.StartedBroadcastCoroutine
import app.web.UrlInterceptViewModel
import app.web.cookie.FlushCookiesDependencies
import app.web.timeout.ActivateTimeoutAction
import app.web.timeout.CheckTimeoutAction
import app.web.timeout.ResetTimeoutAction
import app.web.timeout.StopTimerAction
import app.web.timeout.TimeoutWatcher
import app.ui.keyboard.KeyboardHeightDetector
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

/**
 * Subclasses provide pageInfo and pageFilename, which together decide the page URL, the trace name
 * and the timeout's page id.
 */
abstract class WebPageFragment : Fragment(R.layout.webpage_fragment) {

    companion object {
        /**
         * Generated once per process, so the WebView in every instance of every subclass gets this
         * same id.
         */
        private val webViewId = ViewCompat.generateViewId()
        @JvmField val contactPermissions = arrayOf(Manifest.permission.READ_CONTACTS)
        @JvmField val locationPermissions = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)
    }
    
    // region properties
    private val appConfig by inject<RetryPolicy>()
    val flushCookiesDependencies by inject<FlushCookiesDependencies>()
    private val cookieFlushUseCase by inject<CookieFlushUseCase>()
    private val openInSeparateWebViewUseCase by inject<OpenInSeparateWebViewUseCase>()
    private val openInCustomerWebViewUseCase by inject<OpenInCustomerWebViewUseCase>()
    private val openInWebBrowserUseCase by inject<OpenInWebBrowserUseCase>()
    val localBroadcastManager by inject<LocalBroadcastManager>()
    val viewModel by activityViewModels<UrlInterceptViewModel>()
    /**
     * Lazy and built with viewLifecycleOwner, so it must first be used after the view exists;
     * viewLifecycleOwner throws before onCreateView or after onDestroyView.
     */
    val presenter by inject<FrontendSdk> { parametersOf(binding.webContent, viewLifecycleOwner) }
    val binding by viewBinding(WebContentBinding::bind)
    private val logger by inject<FirebasePerformance>()
    private val connectionState by inject<ConnectivityChecker>()
    abstract val pageInfo: MenuTab
    /**
     * Created on the first loadWebPage call; its name uses pageInfo's string form.
     */
    val pageTrace by lazy { logger.newTrace("loadPage($pageInfo)") }
    private val analyticsModule by inject<AnalyticsModule>()


    /**
     * Built while the fragment is being constructed and observes the fragment's lifecycle, not the
     * view's. The page id is passed as a lambda because pageInfo is an abstract property that a
     * subclass only sets after this base class has been initialized.
     */
    val timeoutController = TimeoutController(
        TimeoutWatcher(
            15_000L,
            lifecycleScope,
            Dispatchers.Main
        ),
        { pageInfo.pageId }
    ).also { lifecycle.addObserver(it) }

    private val connectivityReceiver = ConnectivityReceiver()
    /**
     * When true, each onResume asks the page's eauth object for user info.
     */
    var shouldFetchUserInfo = false

    /**
     * Lazy because it needs requireContext(); it is first used in onViewCreated, when it is
     * registered as the "Android" bridge.
     */
    protected val webAppInterface: WebAppInterface by lazy {
        WebAppInterface(
            this,
            presenter,
            requireContext().getDefaultSharedPreferences(),
            get<ConsentRepository>(),
            get<JsonConverter>(),
            get<StoreInterface>(),
            FirstCharFunction.INSTANCE,
            DocumentStartLoadingHandler(this),
            DocumentReadyHandler(this),
            LoginStateAdapter(this),
            SaveFileCallback(this),
            WebPageActions(1, this),
            WebPageActions(2, this),
            WebPageActions(3, this),
            WebPageActions(4, this),
            WebPageActions(0, this),
            localBroadcastManager
        )
    }

    /**
     * Lazy because it needs requireActivity(). It is shared by the request codes 1236 and 1237
     * paths, which both call requestLocation once the permission is held.
     */
    val permissionRequester by lazy {
        LocationFetcher(
            requireActivity(),
            LocationUpdateHandler(this),
            FragmentMessageHandler(this),
            LocationUnavailableAction(this)
        )
    }

    // endregion

    // region life-cycle methods
    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        savedInstanceState?.let {
            // Restores the back/forward history saved in onSaveInstanceState, before the new
            // settings and clients are attached.
            binding.webContent.restoreState(it)
        }
        binding.webContent.apply {
            id = webViewId
            with(this@apply.settings) {
                javaScriptEnabled = true
                domStorageEnabled = true
                databaseEnabled = true
                setGeolocationEnabled(true)
                // The app name and version are added to the WebView's default agent in brackets,
                // so a default "UA" becomes "UA [Parcel Android App/version]".
                val defaultUserAgentString = this@apply.settings.userAgentString
                val appUserAgentString = "Parcel Android App"
                val appVersion = "8.4.0.0-(2f707a0364)"
                userAgentString = String.format(
                    "%s [%s/%s]",
                    defaultUserAgentString,
                    appUserAgentString,
                    appVersion
                )
            }
            val httpConfig = get<HttpConfig>()
            val shouldOverrideUriUseCase = get<ShouldOverrideUriUseCase>()
            val interWidgetUrlMapping = get<InterWidgetUrlMapping>()
            // The lambdas below are callbacks for inter-widget navigation, load errors, browser
            // links, links that open in the customer WebView, and timeout checks, in that order.
            webViewClient = InterWidgetWebViewClient(
                httpConfig,
                interWidgetUrlMapping,
                { page, url ->
                    Logger2.debug("interWidgetUrlIntercepted: page=$page, url=$url")
                    // The intercepted page and URL go both to the activity-scoped view model and
                    // out as an "action_navigate" local broadcast carrying "extra_page" and
                    // "extra_url".
                    viewModel.interceptUrl(page, url)
                    localBroadcastManager.sendBroadcast(
                        Intent("action_navigate").putExtra("extra_page", page)
                            .putExtra("extra_url", url.toString())
                    )
                },
                this@WebPageFragment::onError,
                { openInWebBrowserUseCase(it); true },
                {
                    openInCustomerWebViewUseCase(
                        this@WebPageFragment,
                        it,
                        R.string.function_offline
                    )
                },
                { _ ->
                    val checkTimeout = CheckTimeoutAction(timeoutController)
                    // The check only runs while the controller is ALIVE, so callbacks that arrive
                    // after it was stopped or destroyed are ignored.
                    if (timeoutController.state == TimeoutController.State.ALIVE) {
                        checkTimeout.invoke()
                    }
                },
                shouldOverrideUriUseCase,
                cookieFlushUseCase,
                localBroadcastManager,
            )
            webChromeClient = WebConsoleLogger(true, 0)
            // Makes webAppInterface reachable from page scripts as the global "Android"; onStop
            // removes it again only when the fragment is being removed.
            addJavascriptInterface(webAppInterface, "Android")
            activity?.let { keyboardStatusListener.startDetectChanges(it.windowManager, binding.webContent) }
            Logger2.debug("${this@WebPageFragment::class.java.simpleName} WebView is hardware-accelerated: $isHardwareAccelerated")
        }

        binding.offlineDialog.run {
            // Retry runs the offline content loader for this page's id on the fragment's lifecycle
            // scope.
            retryAction = {
                val context = requireContext()
                lifecycleScope.launch(
                    block = OfflineContentLoader(context, pageInfo.pageId, get<JsonConverter>())
                )
            }
        }
        // This coroutine runs on the fragment's scope and outlives the view, while the one on the
        // next line is cancelled when the view is destroyed.
        lifecycleScope.launch(block = StartedBroadcastCoroutine(this))
        viewLifecycleOwner.lifecycleScope.launch(block = ResumedBroadcastCoroutine(this))
    }

    override fun onResume() {
        super.onResume()
        binding.webContent.onResume()
        if (shouldFetchUserInfo) {
            // Runs the page's getUserInfo and prints the result to the page console.
            presenter.execute("window.eauth.getUserInfo((err, info) => {console.log(info)})")
        }
        // The receiver is not registered while paused, so the offline dialog is set from the
        // current connectivity on every resume.
        binding.offlineDialog.visibility =
            if (!connectionState.isOnline()) View.VISIBLE else View.GONE
        // Whether the listener is in the list shows whether the receiver is registered, which
        // keeps registerReceiver here and unregisterReceiver in onPause paired one to one.
        if (!connectivityReceiver.listeners.contains(connectivityListener)) {
            requireContext().registerReceiver(
                connectivityReceiver,
                IntentFilter("android.net.conn.CONNECTIVITY_CHANGE")
            )
            connectivityReceiver.listeners.add(connectivityListener)
        }
    }

    override fun onPause() {
        // Mirrors onResume: the receiver is only unregistered if onResume registered it.
        if (connectivityReceiver.listeners.contains(connectivityListener)) {
            connectivityReceiver.listeners.remove(connectivityListener)
            requireContext().unregisterReceiver(connectivityReceiver)
        }
        binding.webContent.onPause()
        super.onPause()
    }

    override fun onStop() {
        // The JavaScript bridge is only removed when the fragment itself is being removed,
        // not when the app merely goes to the background.
        if (isRemoving) {
            binding.webContent.removeJavascriptInterface("Android")
        }
        super.onStop()
    }

    override fun onDestroyView() {
        // Stops the detector that onViewCreated started with this WebView, before the view goes
        // away.
        keyboardStatusListener.stopDetectChanges()
        super.onDestroyView()
    }

    private val keyboardStatusListener = object : KeyboardHeightDetector("WebPageFragment") {
        override fun onKeyboardShown() {
            // Waits 250 ms on the fragment's scope, then scrolls the focused page element into
            // view; the scroll runs through runWithView.
            lifecycleScope.launch {
                delay(250)
                withContext(Dispatchers.Main) {
                    runWithView {
                        binding.webContent.evaluateJavascript(
                            "document.activeElement.scrollIntoView({behavior: \"smooth\", block: \"nearest\", inline: \"nearest\"});",
                            null
                        )
                    }
                }
            }
        }

        override fun onKeyboardHidden() {
            // do nothing
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        runWithView {
            // Saves the WebView history that onViewCreated restores.
            binding.webContent.saveState(outState)
        }
    }

    /**
     * Handles the results of activities started for the location permission, the payment,
     * the contact picker and the barcode scanner.
     */
    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // Request code 1237: location is only requested if the permission is now held;
            // otherwise the page receives a "permission denied" location error.
            1237 -> {
                if (hasPermissions(locationPermissions)) {
                    permissionRequester.requestLocation()
                } else {
                    presenter.throwLocationError("permission denied")
                }
            }
            // Request code 1238: only a successful result is handled, and its "confirmation" extra
            // is passed to the page's URL listener.
            1238 -> {
                if (resultCode == Activity.RESULT_OK) {
                    val confirmation = data?.getStringExtra("confirmation")
                    if (confirmation != null) {
                        Logger2.debug("Triggered URL listener via back-stack saved state for '$confirmation'")
                        presenter.triggerUrlListener(confirmation)
                    } else {
                        Logger2.warning("Received no payment confirmation")
                    }
                }
            }
            // Request code 1323 is the contact picker started from the 7834 permission branch
            // below.
            1323 -> {
                // the picked contact's data row id
                val contactUri = if (resultCode != Activity.RESULT_OK) Uri.EMPTY else (data?.data ?: Uri.EMPTY)
                val contentResolver = requireContext().contentResolver
                val inputId = contactUri.lastPathSegment ?: ""

                // Both queries look up one data row by that id, restricted to the postal-address
                // or organization mimetype respectively.
                val postal = contentResolver.query(
                    ContactsContract.Data.CONTENT_URI,
                    null,
                    "_id = ? AND mimetype = ?",
                    arrayOf(inputId, "vnd.android.cursor.item/postal-address_v2"),
                    null
                ).toValueMap()

                val organization = contentResolver.query(
                    ContactsContract.Data.CONTENT_URI,
                    null,
                    "_id = ? AND mimetype = ?",
                    arrayOf(inputId, "vnd.android.cursor.item/organization"),
                    null
                ).toValueMap()

                // Address lines start with data4 (or "" if it is missing), then data6 if present,
                // then data5 with the prefix "Postfach". For example, data4 "Main St 1" and data5
                // "12" give ["Main St 1", "Postfach 12"].
                val addressLines = mutableListOf((postal["data4"] ?: "") as String)
                postal["data6"]?.let { addressLines.add(it as String) }
                postal["data5"]?.let { addressLines.add("Postfach " + (it as String)) }

                // Missing columns become empty strings, so the PostalAddress fields are never
                // null.
                val sortKey = (postal["sort_key"] ?: "") as String
                val displayName = (postal["display_name"] ?: "") as String
                val city = (postal["data7"] ?: "") as String
                val countryValue = (postal["data10"] ?: "") as String
                val postcode = (postal["data9"] ?: "") as String
                val companyName = (organization["data1"] ?: "") as String

                // A country value that countryLocale rejects gives a null locale instead of
                // failing the pick. The display name then falls back to the raw value and the ISO
                // code is "".
                val locale = try {
                    countryLocale(countryValue)
                } catch (ex: Exception) {
                    null
                }
                val country = locale?.displayCountry ?: countryValue
                val isoCountryCode = locale?.country ?: ""

                val address = PostalAddress(
                    city = city,
                    country = country,
                    isoCountryCode = isoCountryCode,
                    organization = companyName,
                    postalCode = postcode,
                    recipient = displayName,
                    addressLine = addressLines,
                    sortingCode = sortKey,
                )
                val contact = Contact(displayName, address)
                presenter.returnContact(contact)
            }
            // Request code 4242: on success the scanned text, or "" if the extra is missing, is
            // passed as the argument of the page's returnBarcode call.
            4242 -> {
                if (resultCode == Activity.RESULT_OK) {
                    val barcode = data?.getStringExtra("SCAN_BARCODE_RESULT") ?: ""
                    presenter.execute(
                        presenter.buildScriptCall("window._appSDK.barcode.returnBarcode", barcode)
                    )
                }
            }

            else -> {
                // Any other request code goes to the Fragment's default handling.
                super.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    @Suppress("DEPRECATION")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        results: IntArray
    ) {
        when (requestCode) {
            // Request code 1236 covers three outcomes: granted leads to requestLocation, a
            // permanent denial shows the location dialog, and any other denial sends the page a
            // location error.
            1236 -> if (hasPermissions(locationPermissions)) {
                permissionRequester.requestLocation()
            } else {
                if (!shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)) {
                    // Permission denied permanently
                    runWithView(LocationDialogAction(this, "permission denied"))
                } else {
                    presenter.throwLocationError("permission denied")
                }
            }

            7834 -> {
                if (hasPermissions(contactPermissions)) {
                    // Once contacts may be read, the picker is started with the request code that
                    // onActivityResult handles as 1323.
                    startActivityForResult(pickContactIntent(), 1323)
                } else {
                    // Without the permission, a dialog explains why; its OK and "no thanks"
                    // buttons are handled by the two listener classes.
                    val builder = MaterialAlertDialogBuilder(
                        requireContext(),
                        R.style.Theme_DHL_Material_Dialog
                    ).apply {
                        setMessage(R.string.permission_contact_missing)
                        setPositiveButton(android.R.string.ok, ContactDialogClickListener(this@WebPageFragment))
                        setNegativeButton(R.string.no_thanks, PermissionRequestClickListener(this@WebPageFragment))
                    }
                    val dialog = builder.create()
                    // The button spacing is applied after create() and before show().
                    dialog.setButtonSpacing(requireContext().resources.getDimension(R.dimen.button_spacing))
                    dialog.show()
                }

            }

            else -> {
            }
        }
    }

    // endregion

    abstract val pageFilename: String

    /** The page reported a login change (WebAppInterface's userLoginChange). */
    fun loginStateChange(userInfo: UserInfo) = onUserInfoUpdated(userInfo)

    open fun onUserInfoUpdated(userInfo: UserInfo) {
        // The base behavior marks the WebView as not ready; subclasses override this to react to
        // the new user info.
        binding.webContent.setReady(false)
    }

    /**
     * Returns true only when the view exists and the WebView had history to go back into;
     * otherwise the caller handles the back press.
     */
    open fun handleBackPress(): Boolean {
        var handled = false
        if (viewLifecycleOwnerLiveData.value != null) {
            handled = when {
                binding.webContent.canGoBack() -> {
                    binding.webContent.goBack()
                    true
                }
                else -> {
                    false
                }
            }
        }
        return handled
    }

    /**
     * Handles a page load error: while online, shows the offline view with an error message
     */
    private fun onError(url: String) {
        // A failed load ends the running timeout for this page first, but only while the
        // controller is ALIVE.
        val resetTimeout = ResetTimeoutAction(timeoutController)
        if (timeoutController.state == TimeoutController.State.ALIVE) {
            resetTimeout.invoke()
        }

        // Offline errors are left to the connectivity listener's offline message.
        if (connectionState.isOnline()) {
            runWithView {
                // Only the first error while the dialog is hidden shows the message, so several
                // failing requests in one load do not stack up this handling.
                if (binding.offlineDialog.visibility != View.VISIBLE) {
                    hideLoadingScreen()
                    binding.offlineDialog.showMessage(
                        R.string.unable_to_load_content,
                        View.GONE,
                        HideProgressAction(this)
                    )
                    binding.offlineDialog.visibility = View.VISIBLE
                    // Loads a blank page behind the error message so the failed content is no
                    // longer shown.
                    lifecycleScope.launch(Dispatchers.Main, block = LoadBlankPageCoroutine(this))
                }
            }
        }
    }

    /**
     * Fades the loading screen out rather than hiding it; reloadPage brings it back by setting
     * alpha to 1. The returned Job lets callers wait for or cancel the fade.
     */
    fun hideLoadingScreen(): Job {
        return lifecycleScope.launch(Dispatchers.Main) {
            runWithView {
                binding.loadingScreen.animate()?.alpha(0F)
            }
        }
    }

    /**
     * Only receives events between onResume and onPause, because it is only in the receiver's list
     * during that time.
     */
    private val connectivityListener = object : ConnectivityReceiver.ConnectivityChangeListener {
        override fun onConnectivityChanged(isConnected: Boolean) {
            // Going offline stops the timer so the missing connection does not also count as a
            // timeout.
            if (!isConnected) {
                val stopTimer = StopTimerAction(timeoutController)
                if (timeoutController.state == TimeoutController.State.ALIVE) {
                    stopTimer.invoke()
                }
                binding.offlineDialog.showMessage(
                    R.string.snackbar_offline_title,
                    View.VISIBLE,
                    EmptyReloadAction.INSTANCE
                )
            } else {
                // Coming back online loads the page again from its URL.
                loadWebPage()
            }
            binding.offlineDialog.visibility = if (isConnected) View.GONE else View.VISIBLE
        }
    }

    /**
     * Loads the page's web app URL
     */
    fun loadWebPage() {
        pageTrace.start()
        // The URL is baseUrl + "/int-webapp/spa/prod/ver" + maxRetries + "-" + pageFilename. For
        // example, maxRetries 3 and pageFilename "home.html" give
        // ".../int-webapp/spa/prod/ver3-home.html".
        analyticsModule.loadUrlWithAnalytics(
            binding.webContent,
            get<HttpConfig>().baseUrl + "/int-webapp/spa/prod/ver${appConfig.maxRetries}-$pageFilename",
            lifecycleScope
        )

        // start the timeout for this page while the controller is alive
        val activateTimeout = ActivateTimeoutAction(timeoutController, pageInfo.pageId)
        if (timeoutController.state == TimeoutController.State.ALIVE) {
            activateTimeout.invoke()
        }
    }

    /**
     * Reloads the page
     */
    fun reloadPage(replaceContent: Boolean = true) {
        // A destroyed controller stays destroyed; otherwise it is made ALIVE again and its failed
        // URLs are cleared, so the reload starts with a clean timeout state.
        timeoutController.run {
            if (state != TimeoutController.State.DESTROYED) {
                state = TimeoutController.State.ALIVE
                failedUrls.clear()
            }
        }
        with(binding.loadingScreen) {
            // Shows the loading screen again after hideLoadingScreen faded it out.
            alpha = 1.0F
        }
        // True rebuilds the page from its URL with a new timeout; false only reloads the current
        // WebView document and starts no timeout.
        if (replaceContent) {
            binding.webContent.setReady(false)
            loadWebPage()
        } else {
            binding.webContent.reload()
        }
    }
}
