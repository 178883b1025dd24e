/*
 * Holds the push API client and topic mapper, and moves the six push flags between
 * SharedPreferences and the server. setPushFlags overwrites all six flags with one value.
 * syncToServer reads pushParent and the enabled topics from prefs and passes them to toServerImpl.
 * toServerImpl launches on the caller's scope and either uploads a config or deletes it, then
 * reports the outcome through the callback.
 */
package app.push.settings

import android.content.SharedPreferences
import androidx.core.content.edit
import app.info.util.LazyFactory
import app.log.Logger2
import de.zaldelor.dhlpaket.network.push.PushServiceApiClient
import de.zaldelor.dhlpaket.network.push.models.PushConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PushManager(val api: PushServiceApiClient, val pushMapper: PushTopics)  {

    fun setPushFlags(prefs: SharedPreferences, enable: Boolean) {

        prefs.edit(commit = false) {
            putBoolean("pushParent", enable)
            putBoolean("pushChild1", enable)
            putBoolean("pushChild2", enable)
            putBoolean("pushChild3", enable)
            putBoolean("pushChild4", enable)
            putBoolean("pushAll", enable)
        }
    }

    /**
     * send active clusters from client to server
     * @param onOnResultListener called with result of this operation. Call this on success or failure.
     */
    fun syncToServer(scope: CoroutineScope, pushToken: String, prefs: SharedPreferences, postNumber: String, onOnResultListener: (Boolean) -> Unit) {

        // A missing pushParent counts as off, so with no stored flags the server config is deleted
        // rather than uploaded.
        val pushActive = prefs.getBoolean("pushParent", false)
        val activeClusters = pushMapper.enabledTopics(prefs)

        toServerImpl(scope, pushToken, postNumber, pushActive, activeClusters, onOnResultListener)
    }

    fun toServerImpl(scope: CoroutineScope, pushToken: String, postNumber: String, pushActive: Boolean, activeClusters: List<String>, onResult: (Boolean) -> Unit) {

        scope.launch {

            // When push is off, activeClusters is ignored and only the token and postNumber reach
            // the server.
            val updateResponse = if (pushActive) {

                api.setConfig(pushToken, PushConfig(pushToken, null, activeClusters, LazyFactory.defaultPlatform()))
            } else {
                api.deleteConfig(pushToken, postNumber)
            }

            // The callback gets true only when the response carries a result, and false otherwise.
            if (updateResponse.hasResult) {
                Logger2.info("success " + updateResponse.result!!)
                onResult(true)

            } else {

                Logger2.error(updateResponse.failure.toString())
                onResult(false)
            }
        }
    }

    companion object {

    }
}
