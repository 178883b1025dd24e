/*
 * Hosts a web page and ties it to native features: on view creation a WebAppInterface is
 * registered under the JavaScript name "Android" and built from collaborators that hold this
 * fragment. handleUri intercepts navigation, closing the activity on a registration-complete query
 * and otherwise passing each URI to shouldOverrideUriUseCase. requestLocation runs a location
 * permission check and, when it is granted, asks the lazily created LocationFetcher for a
 * position. Permission results and returns from the permission flow both lead back to that
 * request. The interface is removed when the fragment stops while being removed.
 */
package de.zaldelor.dhlpaket.base.account

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import androidx.lifecycle.LifecycleObserver
import a.a.a.a.account.CustomerTextLambda
import a.a.a.a.account.DocumentReadyReference
import a.a.a.a.account.LocationDialogLambda
import a.a.a.a.account.LocationFallbackLambda
import a.a.a.a.account.LocationReceivedLambda
import a.a.a.a.account.LocationRequestReference
import a.a.a.a.account.LoginStateReference
import a.a.a.a.account.SaveFileIgnoreLambda
import a.a.a.a.account.ScopeLaunchLambda
import a.a.a.a.account.StringPrefixLambda
import app.navigation.NavigationAction
import app.location.LocationFetcher
import app.permission.PermissionType
import app.web.FrontendSdk
import app.web.cookie.FlushCookiesDependencies
import de.torvibex.paket.R
import de.torvibex.paket.persistence.StoreInterface
import de.zaldelor.dhlpaket.base.JsonConverter
import de.zaldelor.dhlpaket.base.repository.consent.ConsentRepository
import de.zaldelor.dhlpaket.base.web.WebAppInterface
import de.zaldelor.dhlpaket.base.web.WebContentFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import de.zaldelor.dhlpaket.base.util.getDefaultSharedPreferences
import de.zaldelor.dhlpaket.base.util.runOnUiThread
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import unnamed.NoOpAction
import unnamed.NoOpStateAction as NoOpConsumer

/**
 * Only this request code makes onActivityResult retry the location request. Other codes go to the
 * superclass.
 */
private const val REQUEST_ACCESS_FINE_LOCATION = 1337

class CustomerWebFragment : WebContentFragment() {

    /**
     * Koin injects this lazily with the web view and the view lifecycle owner as parameters. The
     * first access must therefore happen after the view has been created.
     */
    val frontendSdk: FrontendSdk by inject { parametersOf(webView, viewLifecycleOwner) }
    private val sessionManager: NavigationAction by inject()

    private val broadcastManager: LocalBroadcastManager by inject()

    val coreService: FlushCookiesDependencies by inject()

    /**
     * Lazy, so requireActivity runs only on the first location request, when the fragment must be
     * attached.
     */
    private val permissionHelper: Lazy<LocationFetcher> = lazy {
        LocationFetcher(
            requireActivity(),
            LocationReceivedLambda(this),
            CustomerTextLambda(this),
            LocationFallbackLambda(this)
        )
    }
    /**
     * Built on first use in onViewCreated. It reads frontendSdk, so it depends on the view
     * existing, and it takes its remaining collaborators from Koin.
     */
    private val webAppInterface: Lazy<WebAppInterface> = lazy {
        WebAppInterface(
            this,
            frontendSdk = frontendSdk,
            sharedPrefs = requireContext().getDefaultSharedPreferences(),
            consentRepository = get<ConsentRepository>(),
            json = get<JsonConverter>(),
            storage = get<StoreInterface>(),
            base64Encoder = StringPrefixLambda.INSTANCE,
            onDocumentReady = DocumentReadyReference(this),
            userLoginChange = LoginStateReference(this),
            onSaveFile = SaveFileIgnoreLambda.INSTANCE,
            onGetBarcode = NoOpAction.ZERO,
            onGetContact = NoOpAction.ONE,
            onRequestLocation = LocationRequestReference(this),
            onFlushCookies = ScopeLaunchLambda(this),
            localBroadcastManager = get<LocalBroadcastManager>()
        )
    }

    /** Read by CustomerWebActivity: back presses go to the page history while this is set. */
    var isBackNavigationEnabled = true

    /** Read by CustomerWebActivity: the page in the web view has finished loading. */
    val isPageLoaded: Boolean
        get() = webView.progress >= 100

    override fun handleUri(view: WebView, uri: Uri, isGesture: Boolean): Boolean {
        // Matches the marker anywhere in the encoded query, e.g. "step=RegCompApp&x=1". The null
        // check guards the !! that follows.
        if (uri.encodedQuery != null && uri.encodedQuery!!.contains("RegCompApp")) {
            // announce the completed registration once this fragment has stopped
            lifecycle.addObserver(object : LifecycleObserver {
                @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
                fun onStop() {
                    broadcastManager.sendBroadcast(Intent("action_registration_completed"))
                }
            })
            // Finishing the activity leads to the stop that fires the observer registered above.
            // Returning true keeps the web view from loading this URI.
            requireActivity().finish()
            return true
        }

        // The first two branches open the URI in the customer web view and differ only in the
        // offline message id. The third hands the URI to a browser and reports it as handled.
        return shouldOverrideUriUseCase(
            uri = uri,
            isGesture = isGesture,
            whenDhlUri = { openInCustomerWebViewUseCase.invoke(fragment = this, uri = it, offlineMessageId = R.string.function_offline) },
            whenCustomerUri = { openInCustomerWebViewUseCase.invoke(fragment = this, uri = it, offlineMessageId = R.string.registration_offline) },
            whenOtherUri = open@{
                openInWebBrowserUseCase(it)
                return@open true
            }
        )
    }

    fun requestLocation() {
        // A null context means the fragment is detached, so the page is sent a location error
        // instead of a permission prompt.
        if (context == null) {
            app.log.Logger2.debug("Ignore onRequestLocation - we are not visible anymore")
            frontendSdk.throwLocationError("Not visible anymore")
        } else {
            // There are three outcomes. A grant fetches a location; a denial runs
            // LocationDialogLambda on the UI thread with the reason "permission denied"; the
            // no-native-dialog case opens the location permission settings.
            checkPermission(
                permissionType = PermissionType.LocationPermission.INSTANCE,
                runTaskIfPermissionGranted = { permissionHelper.value.requestLocation() },
                onPermissionDenied = {
                    runOnUiThread(LocationDialogLambda(this, "permission denied"))
                },
                requestPermissionWithoutNativeDialog = {
                    openPermissionSettings(PermissionType.LocationPermission.INSTANCE)
                }
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == REQUEST_ACCESS_FINE_LOCATION) {
            // retry the location request after returning from the permission flow
            requestLocation()
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only a grant leads to a location request here. The denied and never-ask-again outcomes
        // are given the NoOpConsumer values.
        handleRequestPermissionsResult(
            requestCode,
            permissions,
            grantResults,
            runTaskIfPermissionGranted = { permissionHelper.value.requestLocation() },
            onPermissionDenied = NoOpConsumer.ZERO,
            onPermissionNeverAskAgain = NoOpConsumer.ONE
        )
    }

    override fun onStop() {
        // An ordinary stop, such as moving to the background, leaves the interface in place. Only
        // a stop during removal takes it away.
        if (isRemoving) {
            // prevent any js script access after the content was removed
            webView.removeJavascriptInterface("Android")
        }
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            // A missing loggedIn argument counts as logged in. Only an explicit false calls
            // sessionManager, and only while the fragment is still attached to an activity.
            if (!it.getBoolean("loggedIn", true)) {
                activity?.let {
                    sessionManager.navigate(it)
                }
            }
        }
        // Runs after super.onViewCreated so the web view exists. Registering here also forces the
        // lazy interface and frontendSdk to be built.
        webView.addJavascriptInterface(webAppInterface.value, "Android")
    }
}
