/*
 * After an app update with push active, this runs an optional preference migration, then fetches
 * the push token with a SyncPushConfigCallback that gets this coroutine scope, the post number and
 * the caller's callback, and finally stores the app version.
 */
package app.push.settings2

import android.content.SharedPreferences
import androidx.core.content.edit
import app.log.Logger2
import app.push.settings.PushManager
import app.push.settings.SyncPushConfigCallback
import de.zaldelor.dhlpaket.settings.push.PushListenerService
import kotlinx.coroutines.coroutineScope

class StorePushSettingOnUpdate(
    private val sharedPreferences: SharedPreferences,
    private val isPushActive: () -> Boolean,
    private val hasAppUpdated: () -> Boolean,
    private val storeAppVersion: () -> Unit,
    private val needBriefaviseMigration: suspend () -> Boolean,
    private val pushManager: PushManager,
) {
    suspend fun storePushSettings(postNumber: String, callback: (Boolean) -> Unit) {
        if(isPushActive() && hasAppUpdated()) {
            Logger2.info("App was updated and push settings are active. Will store current push settings on server.")
            // coroutineScope returns only after every coroutine launched in it completes, so the
            // version is stored after any such work.
            coroutineScope {
                // Runs before the token fetch, so the callback gets preferences that already hold
                // the migrated flag.
                if(needBriefaviseMigration()) {
                    migrateBriefaviseSettings()
                }
                // Store current push settings on server.
                PushListenerService.fetchToken(sharedPreferences, SyncPushConfigCallback(pushManager, this, postNumber, sharedPreferences, callback))
            }
            storeAppVersion()
        }
    }

    /**
     * Only ever writes true; when pushAll is false or absent, nothing changes.
     */
    private fun migrateBriefaviseSettings() {
        // If the customer is eligible for Briefankuendigungen and all pushes are enabled,
        // Briefankuendigungen are enabled as a push setting as well.

        if(sharedPreferences.getBoolean("pushAll",  false)) {
            sharedPreferences.edit {
                putBoolean("pushChild4",  true) // Briefankuendigungen
            }
        }
    }

    companion object
}
