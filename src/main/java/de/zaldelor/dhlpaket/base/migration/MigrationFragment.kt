/*
 * Migrates data left by a legacy app once per install, tracked by a flag in a private preferences
 * file. When legacy login keys exist, the login moves through a local HTML template loaded into
 * the WebView, and the page reports back through the Migration JavaScript bridge. Otherwise a
 * legacy push setting is copied if present, or failure is broadcast. The sender address and stored
 * shipments are handled after that in the same pass. Every outcome ends in a "migration_done"
 * broadcast whose "success" extra tells listeners the result, sent by onMigrationReady or
 * directly.
 */
package de.zaldelor.dhlpaket.base.migration

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.util.Base64
import android.view.View
import android.webkit.JavascriptInterface
import androidx.annotation.Keep
import androidx.core.content.edit
import androidx.lifecycle.lifecycleScope
import de.torvibex.migration.MigrationAddress
import de.torvibex.migration.ShipmentData
import de.torvibex.paket.R
import de.zaldelor.dhlpaket.base.userinfo.UserInfo
import de.zaldelor.dhlpaket.base.web.WebViewFragment
import java.io.BufferedReader
import java.io.File
import java.nio.charset.StandardCharsets
import javax.crypto.BadPaddingException
import de.zaldelor.dhlpaket.base.util.getDefaultSharedPreferences as getAppSharedPreferences
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import shared.app.base.ui.fragmentStorage
import shared.app.base.util.json.gson
import shared.app.base.util.prefs.appCacheSharedPreferences
import shared.app.base.util.web.CallbackWebViewClient
import shared.legacy.crypto.CryptHelper
import shared.legacy.data.LegacyDataStore
import shared.legacy.settings.store.SettingsStore
import tools.logging.Logger

/**
 * Fragment that migrates data left by the legacy app: the login via a web page
 * driven by [MigrationJavascriptInterface], the push setting, the franking
 * sender address and the stored shipments.
 */
class MigrationFragment : WebViewFragment() {

    /**
     * Refreshed by onMigrationReady only after a successful login migration, so the rest of the
     * app sees the migrated session.
     */
    private val storage by fragmentStorage(this)

    /**
     * Read from assets once on first use; it must contain the %s1 and %s2 placeholders that
     * onViewCreated replaces.
     */
    private val templateHtml: String by lazy {
        requireContext().assets.open("migration-template.html")
            .bufferedReader(StandardCharsets.UTF_8)
            .use(BufferedReader::readText)
    }
    /**
     * These are lazy because requireContext() only works once the fragment is attached.
     */
    private val defaultPrefs: SharedPreferences by lazy { requireContext().getAppSharedPreferences() }
    private val dataStore: LegacyDataStore by lazy { LegacyDataStore(requireContext(), defaultPrefs) }
    private val migrationPrefs: SharedPreferences by lazy {
        requireContext().getSharedPreferences(
            "de.zaldelor.dhlpaket.migration.preferences",
            Context.MODE_PRIVATE
        )
    }

    /**
     * Used both to load the shipment lookup and, in the WebView error callback, to tell a failed
     * lookup apart from a failed login page.
     */
    private val trackingUrl = "https://www.parcel.example/int-verfolgen/data/search"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showLoadingIndicator = false
    }

    override fun onDestroyView() {
        // Removed before super so the WebView is still reachable and the bridge does not outlive
        // the view.
        webView.removeJavascriptInterface("Migration")
        super.onDestroyView()
    }

    /**
     * Unless the migration already succeeded, sets up the WebView with a local
     * template filled with the session key and SMS token read from the legacy
     * encrypted storage and loads it to migrate the login. Also moves the push
     * setting, the franking sender address and the stored shipments.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The flag is read on the IO dispatcher, and every WebView call is moved to Main, since
        // WebView may only be touched on the UI thread.
        lifecycleScope.launch(Dispatchers.IO) {
            if (!migrationPrefs.getBoolean("legacy_app_migration_successful", false)) {
                launch(Dispatchers.Main) {
                    if (dataStore.run { securePreferences.contains("AuthorizationTokens") || userPreferences.contains("stored_user") }) {
                        webView.apply {
                            addJavascriptInterface(
                                MigrationJavascriptInterface(requireContext(), this@MigrationFragment::onMigrationReady),
                                "Migration"
                            )
                            // A failed shipment lookup is only logged; any other load error ends
                            // the login migration as failed.
                            webViewClient = CallbackWebViewClient(onError = {
                                if (webView.originalUrl?.startsWith(trackingUrl) == true) {
                                    Logger.error("Shipment migration failure", null, "")
                                } else {
                                    onMigrationReady(false)
                                }
                            })
                        }
                        // With the base URL, the page gets that origin instead of a data URL. %s1
                        // becomes the session key and %s2 the decrypted SMS token, or an empty
                        // string if none. If no user is stored, the token key ends in "null".
                        webView.loadDataWithBaseURL(
                            "https://www.parcel.example",
                            templateHtml
                                .replace("%s1", dataStore.sessionKey)
                                .replace(
                                    "%s2",
                                    dataStore.cryptHelper.loadAndDecrypt("smsToken${dataStore.user?.postNumber}") ?: ""
                                ),
                            "text/html",
                            "UTF-8",
                            null
                        )

                        Logger.info("executeTokenMigration", null, "")
                    } else if (dataStore.preferences.contains("push_enabled")) {

                        // The Boolean is copied under the app's push key, and the legacy key is
                        // removed in the same edit, so it is not copied again.
                        val prefs = requireContext().getAppSharedPreferences()
                        val preferenceName = dataStore.preferences.getBoolean("push_enabled", false)
                        prefs.edit {
                            putBoolean(getString(R.string.pushParentKey), preferenceName)
                            remove("push_enabled")
                        }
                    } else {
                        // Neither login data nor a push setting exists, so failure is reported at
                        // once; the address and shipment steps below still run.
                        webView.isEnabled = false
                        requireContext().sendBroadcast(Intent("migration_done").apply { putExtra("success", false) })
                    }
                    if (dataStore.run { securePreferences.contains("on_frank_sender_address") }) {

                        // An existing sender address always wins; the legacy one is used only when
                        // none or an empty one is stored.
                        val senderAddress = SettingsStore.get("frankieren", null, "senderAddress")
                        if (senderAddress == null || senderAddress.isEmpty()) {
                            val legacy = dataStore.cryptHelper.loadAndDecrypt("on_frank_sender_address") ?: ""
                            // If decryption yields nothing, the input is an empty string, Gson
                            // returns null and nothing is written.
                            val converted = gson
                                .fromJson(legacy, MigrationAddress::class.java)
                                ?.mapToFrankierenAddress()
                            if (converted != null) {
                                SettingsStore.put("frankieren", null, "senderAddress", gson.toJson(converted))
                            }
                        }
                    }

                    // Stored shipments are only taken over when no session exists
                    val mSessionKey = dataStore.sessionKey
                    if (mSessionKey.isBlank()) {
                        val cryptHelper = dataStore.cryptHelper
                        val shipmentData = try {
                            cryptHelper.decrypt(
                                Base64.decode(
                                    cryptHelper.fileStorage.read("Shipments"),
                                    Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP
                                )
                            )
                        } catch (e: Exception) {
                            // Only bad Base64 (IllegalArgumentException) and failed decryption are
                            // treated as a corrupt file; any other exception propagates.
                            if (e !is IllegalArgumentException && e !is BadPaddingException) throw e
                            // Unreadable shipment file: drop it
                            File(cryptHelper.fileStorage.context.filesDir, "Shipments").delete()
                            Logger.log(Logger.Level.Debug, CryptHelper.TAG, e, e.message!!)
                            null
                        } ?: ""
                        // A null result, such as from the empty fallback above, leads to an empty
                        // list and no lookup.
                        val shipmentArray: Array<ShipmentData>? =
                            dataStore.gson.fromJson(shipmentData, Array<ShipmentData>::class.java)

                        val shipments: List<String?> =
                            shipmentArray?.map<ShipmentData, String?> { it.mShipmentData.shipmentNumber }
                                ?: emptyList()
                        if (shipments.isNotEmpty()) {
                            // For example, numbers A1 and B2 give piececode={A1;B2}; the braces
                            // are literal in the raw string, and a null number is joined as
                            // "null".
                            val jointShipments = shipments.joinToString(";")
                            webView.loadUrl("""$trackingUrl?piececode={$jointShipments}&language=de""")
                        }
                    }

                    // The flag is set whatever the outcome, so a later view creation goes to the
                    // else branch below and broadcasts failure.
                    lifecycleScope.launch(Dispatchers.IO) {
                        migrationPrefs.edit { putBoolean("legacy_app_migration_successful", true) }
                    }
                }
            } else {
                // Sent from the IO dispatcher; listeners get success=false even though migration
                // already ran before.
                requireContext().sendBroadcast(Intent("migration_done").apply { putExtra("success", false) })
            }
        }
    }

    /**
     * Called from the JavaScript of the migration page. Reports the result of
     * the login migration and removes the legacy login keys once user info is
     * available.
     */
    @Keep
    class MigrationJavascriptInterface(
        private val context: Context,
        private val resultHandler: ((Boolean) -> Unit) = {}
    ) {
        // Called by the page on the WebView's bridge thread; any page-side error counts as a
        // failed migration.
        @JavascriptInterface
        fun error(message: String) {
            Logger.error(message, null, "")
            resultHandler.invoke(false)
        }

        @JavascriptInterface
        fun ready(args: String) {
            Logger.debug("ready with token migration! $args")
            // args is the JSON result from the page, shaped like MigrationArgs; either field may
            // be missing.
            val successArgs: MigrationArgs = gson.fromJson(args, MigrationArgs::class.java)
            // Legacy login keys are dropped as soon as user info arrives, even if the user is not
            // logged in.
            successArgs.info?.run {
                removeLegacyKeys()
            }
            successArgs.error?.run {
                Logger.warn("result error ${successArgs.error}")
            }
            // This is true only when info is present and isLoggedIn() holds.
            resultHandler(!(successArgs.info == null || !successArgs.info.isLoggedIn()))
        }

        private fun removeLegacyKeys() {
            context.appCacheSharedPreferences.edit {
                remove("stored_user")
                remove("AuthorizationTokens")
                remove("smsToken")
            }
        }
    }

    /**
     * Reached from the bridge and from the WebView error callback; the storage refresh is moved to
     * Main, while the broadcast is sent from the calling thread.
     */
    private fun onMigrationReady(success: Boolean) {
        if (success) {
            lifecycleScope.launch(Dispatchers.Main) {
                storage.refresh()
            }
        }
        requireContext().sendBroadcast(Intent("migration_done").apply { putExtra("success", success) })
    }

    @Keep
    data class MigrationArgs(val error: Error?, val info: UserInfo?)

    @Keep
    data class Error(val id: Int, val code: String, val description: String)

    companion object {
        const val defaultIndex = 0
    }
}
