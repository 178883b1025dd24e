/*
 * Sends the push token and the currently enabled topics to the push API. Only on success does it
 * store the token in preferences.
 */
package app.push.settings

import android.content.SharedPreferences
import app.info.util.LazyFactory
import app.log.Logger2
import de.zaldelor.dhlpaket.network.push.models.PushConfig
import de.zaldelor.dhlpaket.settings.push.PushListenerService

class SendTokenCoroutine(private val service: PushListenerService, private val appId: String, private val pushToken: String, private val preferences: SharedPreferences) {
    suspend fun run() {
        val apiClient = service.pushServiceApiClient
        val enabledTopics = service.pushTopics.enabledTopics(preferences)
        val result = apiClient.setConfig(appId, PushConfig(appId, pushToken, enabledTopics, LazyFactory.defaultPlatform()))
        // On failure the stored token is left unchanged and only the failure is logged.
        if (result.hasResult) {
            result.result!!
            with (preferences.edit()) {
                putString("token", pushToken)
                apply()
            }
        } else {
            Logger2.error(result.failure.toString())
        }
    }
}
