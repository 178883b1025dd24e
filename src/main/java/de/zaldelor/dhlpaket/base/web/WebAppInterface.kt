package de.zaldelor.dhlpaket.base.web

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.webkit.JavascriptInterface
import androidx.activity.ComponentActivity
import androidx.annotation.Keep
import androidx.core.app.ShareCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.common.util.extensions.prepareJsonArguments
import app.common.util.extensions.share
import app.common.util.extensions.showUserRating
import app.di.JsonParseFailure
import app.di.PermissionRequiredException
import app.media.storage.MediaSaver
import app.welrario.WelrarioAction
import app.welrario.WelrarioStore
import app.web.FrontendSdk
import app.log.Logger2
import de.torvibex.paket.R
import de.torvibex.paket.persistence.StoreInterface
import de.zaldelor.dhlpaket.base.JsonConverter
import de.zaldelor.dhlpaket.base.permission.PermissionDelegate
import de.zaldelor.dhlpaket.base.repository.consent.ConsentRepository
import de.zaldelor.dhlpaket.base.storage.ActiveStateArgs
import de.zaldelor.dhlpaket.base.storage.AllowDenyArgs
import de.zaldelor.dhlpaket.base.storage.EAuthChange
import de.zaldelor.dhlpaket.base.storage.FCMPushToken
import de.zaldelor.dhlpaket.base.storage.IsAllowedArgs
import de.zaldelor.dhlpaket.base.storage.RequestActive
import de.zaldelor.dhlpaket.base.storage.SaveFile
import de.zaldelor.dhlpaket.base.storage.ShareArguments
import de.zaldelor.dhlpaket.base.storage.StorageArguments
import de.zaldelor.dhlpaket.base.storage.StorageResponse
import de.zaldelor.dhlpaket.base.storage.Widget
import de.zaldelor.dhlpaket.base.storage.WidgetArgs
import de.zaldelor.dhlpaket.base.userinfo.UserInfo
import de.zaldelor.dhlpaket.settings.push.PushListenerService

/**
 * Interface to receive a set of commands from JavaScript using
 * Android webview facilities.
 */
@Keep
class WebAppInterface(
    private val fragment: Fragment,
    private val frontendSdk: FrontendSdk,
    private val sharedPrefs: SharedPreferences,
    private val consentRepository: ConsentRepository,
    private val json: JsonConverter,
    private val storage: StoreInterface,
    private val base64Encoder: (String) -> String,
    private val onDocumentStartLoading: (Widget) -> Unit = {},
    private val onDocumentReady: (Widget) -> Unit = {},
    private val userLoginChange: (UserInfo) -> Unit = {},
    private val onSaveFile: (SaveFile) -> Unit = {},
    private val onGetBarcode: () -> Unit = {},
    private val onGetContact: () -> Unit = {},
    private val onRequestLocation: () -> Unit = {},
    private val onReload: () -> Unit = {},
    private val onFlushCookies: () -> Unit = {},
    private val localBroadcastManager: LocalBroadcastManager
) {
    /**
     * Context of the fragment; throws if the fragment is not attached.
     */
    private val context: Context
        get() = fragment.requireContext()

    /**
     * Whether the HUB widget is currently reported as active by the web page.
     */
    var isHub = false

    /**
     * Stores the consent decision for the component named in the arguments.
     */
    private fun setTracking(arguments: String, value: Boolean) {
        val payload = json.fromJson(prepareJsonArguments(arguments), AllowDenyArgs::class.java)
        payload?.let {
            // Unknown function names are ignored silently here, unlike in isAllowed. A null
            // payload does nothing.
            when (it.functionName) {
                "ChatBot" -> consentRepository.set(ConsentRepository.ConsentOption.CHATBOT, value)
                "BingMaps" -> consentRepository.set(ConsentRepository.ConsentOption.MAP_SERVICE, value)
                "tracking" -> {
                    consentRepository.set(ConsentRepository.ConsentOption.TRACKING, value)
                    // Only a change to the tracking consent asks receivers of "reload" to reload.
                    localBroadcastManager.sendBroadcast(Intent("reload"))
                }
            }
        }
    }

    /**
     * Allow a tracking component.
     */
    @JavascriptInterface
    fun allow(arguments: String) {
        setTracking(arguments, true)
    }

    /**
     * Clear the storage for the given namespace/user id combination
     */
    @JavascriptInterface
    fun clearStorage(arguments: String) {
        val payload = json.fromJson(prepareJsonArguments(arguments), StorageArguments::class.java)
        // Both namespace and key must be present. Otherwise the page gets a storage error and
        // nothing is cleared.
        if (payload.namespace == null || payload.key == null) {
            frontendSdk.throwStorageError()
            return
        }
        storage.clear(payload.namespace, payload.userId)
    }

    /**
     * Deny a tracking component.
     */
    @JavascriptInterface
    fun deny(arguments: String) {
        setTracking(arguments, false)
    }

    /**
     * Disable QRCodeDisplayMode
     */
    @JavascriptInterface
    fun disableQRCodeDisplayMode(): Boolean {
        // Returns true only if some receiver is registered for this action in the local broadcast
        // manager.
        val intent = Intent("action_brightness_default").also { it.setPackage("de.torvibex.paket") }
        return localBroadcastManager.sendBroadcast(intent)
    }

    /**
     * Notifies that the document of a widget is ready.
     */
    @JavascriptInterface
    fun documentReady(arguments: String) {
        // An unparseable payload still notifies the callback, with Widget.UNKNOWN.
        val widgetArgs = json.fromJson(prepareJsonArguments(arguments), WidgetArgs::class.java) ?: run {
            Logger2.warning("unknown widget name in arguments: $arguments")
            WidgetArgs(Widget.UNKNOWN)
        }
        Logger2.debug("APP-INTERACTIVE")
        onDocumentReady(widgetArgs.widget)
    }

    /**
     * Notifies that the document of a widget started loading.
     */
    @JavascriptInterface
    fun documentStartLoading(arguments: String) {
        // An unparseable payload falls back to Widget.UNKNOWN, so the start-loading callback
        // always runs.
        val widgetArgs = json.fromJson(prepareJsonArguments(arguments), WidgetArgs::class.java) ?: run {
            Logger2.warning("unknown widget name in arguments: $arguments")
            WidgetArgs(Widget.UNKNOWN)
        }
        onDocumentStartLoading(widgetArgs.widget)
    }

    /**
     * Handles eAuth changes.
     */
    @JavascriptInterface
    fun eAuthChangeHandler(args: String) {
        // Only JsonParseFailure is caught here; other exceptions propagate to the caller.
        try {
            val eAuthChange = json.fromJson(prepareJsonArguments(args), EAuthChange::class.java)
            Logger2.info(eAuthChange.toString())

            // The store's login state is read before any dispatch, so userLoginChange fires only
            // when the page reports a different isLoggedIn.
            WelrarioStore.instance.let { store ->
                if (store.state.currentUser.isLoggedIn() != eAuthChange.userInfo.isLoggedIn()) {
                    // sync user state from frontend
                    userLoginChange(eAuthChange.userInfo)
                }

                // ignore last modified not relevant for change detection
                val currentUserInfo: UserInfo = store.state.currentUser.copy(lastUpdate = 0)

                // check for real change
                if (eAuthChange.userInfo.importantStuffChangedComparedTo(currentUserInfo)) {
                    // Dispatched only when the fields compared by importantStuffChangedComparedTo
                    // differ. The stored lastModified is zeroed first, so a new timestamp alone
                    // does not trigger an update.
                    store.reduxStore.dispatch(
                        WelrarioAction.SetCurrentUserAction(
                            eAuthChange.userInfo,
                            eAuthChange.userInfo.isLoggedIn(), false, null
                        )
                    )
                }
            }
        } catch (e: JsonParseFailure) {
            Logger2.error("eAuthChangeHandler", e)
        }
    }

    /**
     * Enable QRCodeDisplayMode
     */
    @JavascriptInterface
    fun enableQRCodeDisplayMode(): Boolean {
        // Returns true only if some receiver is registered for this action in the local broadcast
        // manager.
        val intent = Intent("action_brightness_full").also { it.setPackage("de.torvibex.paket") }
        return localBroadcastManager.sendBroadcast(intent)
    }

    /**
     * Lets the web part request a cookie flush.
     */
    @JavascriptInterface
    fun flushCookies() {
        this.onFlushCookies()
    }

    /**
     * Does nothing.
     */
    @JavascriptInterface
    fun disableFullScreen() {
    }

    /**
     * Does nothing.
     */
    @JavascriptInterface
    fun enableFullScreen() {
    }

    /**
     * Requests a barcode scan.
     */
    @JavascriptInterface
    fun getBarcode() {
        onGetBarcode()
    }

    /**
     * Called to return a list of the available APIs to the sender.
     */
    @JavascriptInterface
    fun getCapabilities(): String {
        return getCapabilitiesFor("prod")
    }

    /**
     * This will return the capability listing for a given app flavor name, as passed.
     */
    fun getCapabilitiesFor(flavorName: String): String {
        // The page receives the JSON array of capability values, run through base64Encoder.
        return base64Encoder(
            json.toJson(
                Capability.values().filter {
                    // PUSH is listed only for the flavor name "git". getCapabilities always passes
                    // "prod", so the page never sees PUSH through it.
                    it != Capability.PUSH || flavorName == "git"
                }.map { it.value }
            )
        )
    }

    /**
     * Requests the user's contact information.
     */
    @JavascriptInterface
    fun getContactInformation() {
        onGetContact()
    }

    /**
     * Attempt to read item from the storage and return it as a
     * stored value.
     */
    @JavascriptInterface
    fun getStorage(arguments: String) {
        val payload = json.fromJson(prepareJsonArguments(arguments), StorageArguments::class.java)
        if (payload.namespace == null || payload.key == null) {
            frontendSdk.throwStorageError()
            return
        }

        val value = storage.get(payload.namespace, payload.userId, payload.key)

        // A missing entry is reported through throwStorageError with the key, so the page can tell
        // which read failed.
        if (value != null) {
            // The correlationId is echoed so the page can match the answer to its request.
            val response = StorageResponse(payload.correlationId, payload.key, value)
            frontendSdk.execute(
                frontendSdk.buildScriptCall(
                    "window._appSDK.storage.storedValue",
                    frontendSdk.json.toJson(response)
                )
            )
        } else {
            frontendSdk.execute(
                frontendSdk.buildStringCall(
                    "window._appSDK.storage.throwStorageError",
                    payload.key
                )
            )
        }
    }

    /**
     * Checks if the user is allowing a certain component.
     */
    @JavascriptInterface
    fun isAllowed(arguments: String) {
        val payload = json.fromJson(prepareJsonArguments(arguments), IsAllowedArgs::class.java)
        payload?.let {
            // Each known name answers with the stored consent and echoes the caller's id.
            when (it.functionName) {
                "ChatBot" -> frontendSdk.returnConsent(
                    it.functionName,
                    it.id,
                    consentRepository.get(ConsentRepository.ConsentOption.CHATBOT)
                )
                "BingMaps" -> frontendSdk.returnConsent(
                    it.functionName,
                    it.id,
                    consentRepository.get(ConsentRepository.ConsentOption.MAP_SERVICE)
                )
                "tracking" -> frontendSdk.returnConsent(
                    it.functionName,
                    it.id,
                    consentRepository.get(ConsentRepository.ConsentOption.TRACKING)
                )
                else -> frontendSdk.throwConsentError("invalid function name", it.functionName, it.id)
            }
        } ?: run {
            // A payload that could not be parsed gets an error with no function name or id.
            frontendSdk.throwConsentError("missings arguments", null, null)
        }
    }

    /**
     * Finishes the hosting activity, if there is one.
     */
    @JavascriptInterface
    fun nativeBack() {
        Logger2.debug("nativeBack!")
        // Does nothing when the fragment has no activity.
        fragment.activity?.finish()
    }

    /**
     * Reload the current WebView context.
     */
    @JavascriptInterface
    fun reload() {
        Logger2.info("reload requested")
        onReload.invoke()
    }

    /**
     * Remove an item from the storage.
     */
    @JavascriptInterface
    fun removeStorage(arguments: String) {
        val payload = json.fromJson(prepareJsonArguments(arguments), StorageArguments::class.java)
        // Without namespace and key nothing is removed, and the page gets a storage error.
        if (payload.namespace == null || payload.key == null) {
            frontendSdk.throwStorageError()
            return
        }

        storage.remove(payload.namespace, payload.userId, payload.key)
    }

    /**
     * Does nothing.
     */
    @JavascriptInterface
    fun registerUrlListener(arguments: String) {
    }

    /**
     * Asks the app to navigate to the given widget, or back to the previous page.
     */
    @JavascriptInterface
    fun requestActive(arguments: String) {
        val activeData = json.fromJson(prepareJsonArguments(arguments), RequestActive::class.java)
        Logger2.debug("data=$activeData")
        when {
            // A widget takes precedence over previous. The broadcast without extra_page asks to go
            // back, and when both are null nothing is sent.
            activeData.widget != null ->
                localBroadcastManager.sendBroadcast(Intent("action_navigate").putExtra("extra_page", activeData.widget))
            activeData.previous != null ->
                localBroadcastManager.sendBroadcast(Intent("action_navigate"))
        }
    }

    /**
     * Requests the current location.
     */
    @JavascriptInterface
    fun requestLocation() {
        onRequestLocation()
    }

    /**
     * Returns the push token to the web page, or an error if push is
     * disabled or no token is available.
     */
    @JavascriptInterface
    fun requestPushToken() {
        // evaluate the settings
        val parchild = context.getString(R.string.pushParentKey)
        // A missing preference counts as enabled.
        if (sharedPrefs.getBoolean(parchild, true)) {
            PushListenerService.fetchToken(context) { success, token ->
                if (success && token.isNotEmpty()) {
                    FCMPushToken(token).also {
                        frontendSdk.execute(
                            frontendSdk.buildScriptCall(
                                "window._appSDK.push.returnPushToken",
                                frontendSdk.json.toJson(it)
                            )
                        )
                    }
                } else {
                    frontendSdk.execute(
                        frontendSdk.buildStringCall(
                            "window._appSDK.push.throwPushTokenError",
                            "exception"
                        )
                    )
                }
            }
        } else {
            // Push is switched off in settings, so no token fetch is attempted.
            frontendSdk.execute(
                frontendSdk.buildStringCall(
                    "window._appSDK.push.throwPushTokenError",
                    "disabled"
                )
            )
        }
    }

    /**
     * Shows the user rating prompt.
     */
    @JavascriptInterface
    fun requestUserRating() {
        (fragment.activity as? ComponentActivity)?.let { activity ->
            if (fragment.isAdded) {
                // Runs only when the activity is a ComponentActivity and the fragment is still
                // added, so requireActivity cannot throw here.
                showUserRating(fragment.requireActivity(), activity.lifecycleScope)
            }
        }
    }

    /**
     * Instruct the app to save the file, using the storage backend
     * to persist the file.
     */
    @JavascriptInterface
    fun saveFile(arguments: String) {
        saveFile(arguments, 0)
    }

    /**
     * Handles save file requests.
     *
     * @param arguments Arguments that define the payload
     * @param attempts Number of permission retries done so far
     */
    private fun saveFile(arguments: String, attempts: Int) {
        val saveFile = json.fromJson(prepareJsonArguments(arguments), SaveFile::class.java)

        try {
            // The callback gets null when nothing can be shared. In that case onSaveFile is not
            // called and no share sheet opens.
            MediaSaver.saveFile(context, saveFile.filename, saveFile.mimeType, saveFile.fileContent) { share ->
                share?.let {
                    onSaveFile(saveFile)
                    context.share(it, saveFile.mimeType)
                }
            }
        } catch (exception: PermissionRequiredException) {
            val currentFragment = fragment
            // Only a fragment that is a PermissionDelegate can ask for the permission. Any other
            // host, or a failed retry, rethrows.
            if (currentFragment is PermissionDelegate && attempts == 0) {
                // The grant result is ignored and the save is retried once with attempts = 1, so a
                // second PermissionRequiredException is rethrown instead of asking again. This
                // bounds the prompts to one per request.
                currentFragment.requestPermission(exception.permission) { _ ->
                    saveFile(arguments, attempts + 1)
                }
            } else {
                // Thrown from inside a catch clause, so the RuntimeException handler below never
                // sees it. It reaches the caller of saveFile, or the permission callback on the
                // retry.
                throw exception
            }
        } catch (e: RuntimeException) {
            // Any other runtime failure while saving is only logged, so the page gets no error
            // back.
            Logger2.debug("saveFile failed for some reason!", e)
        }
    }

    /**
     * Writes an item to the storage.
     */
    @JavascriptInterface
    fun saveStorage(arguments: String) {
        val payload = json.fromJson(prepareJsonArguments(arguments), StorageArguments::class.java)
        // Without namespace and key nothing is written, and the page gets a storage error.
        if (payload.namespace == null || payload.key == null) {
            frontendSdk.throwStorageError()
            return
        }

        storage.put(payload.namespace, payload.userId, payload.key, payload.value)
    }

    /**
     * Updates [isHub] from the active state sent by the web page.
     */
    @JavascriptInterface
    fun sendActiveState(arguments: String) {
        val activeData = json.fromJson(prepareJsonArguments(arguments), ActiveStateArgs::class.java)
        activeData?.let {
            // Any other widget, or active being false or null, resets isHub to false. A null
            // payload leaves it unchanged.
            isHub = it.widget == "HUB" && it.active == true
        }
    }

    /**
     * Opens a share chooser with the given message.
     */
    @JavascriptInterface
    fun share(arguments: String) {
        val args = json.fromJson(prepareJsonArguments(arguments), ShareArguments::class.java)

        // requireActivity throws if the fragment is detached when the page calls share.
        ShareCompat.IntentBuilder(fragment.requireActivity()).run {
            setType("text/plain")
            setSubject(context.getString(R.string.information_about_your_parcel))
            setText(args.longMessage)
            startChooser()
        }
    }
}
