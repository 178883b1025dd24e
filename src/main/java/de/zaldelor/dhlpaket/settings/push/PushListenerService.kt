/*
 * Receives Firebase push messages and token refreshes. An incoming message is shown only when the
 * "pushParent" preference is on and its type, title and text are all non-blank. The payload then
 * becomes a PushMessage, which PushMessageNotifyCoroutine handles with the lazily built notifier
 * on the IO dispatcher. A refreshed token is passed to SendTokenCoroutine together with the token
 * cached under "token". The companion's fetchToken reads or fills that same cached value.
 */
package de.zaldelor.dhlpaket.settings.push

import app.log.Logger2
import app.push.settings.PushMessageNotifier
import app.push.settings.PushMessageNotifyCoroutine
import app.push.settings.PushTopics
import app.push.settings.SendTokenCoroutine
import android.content.Context
import android.content.SharedPreferences
import androidx.preference.PreferenceManager
import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import de.zaldelor.dhlpaket.network.push.PushServiceApiClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.android.ext.android.inject
import org.koin.core.context.GlobalContext

class PushListenerService : FirebaseMessagingService() {

  @Suppress("PrivatePropertyName")
  internal val pushServiceApiClient: PushServiceApiClient by inject()

  @Suppress("PrivatePropertyName")
  internal val pushTopics: PushTopics by inject()

  @Suppress("PrivatePropertyName")
  private val notifier by lazy {
    PushMessageNotifier(this)
  }

  companion object {
    @JvmStatic
    fun fetchToken(context: Context, resultListener: (Boolean, String) -> Unit) {
      fetchToken(PreferenceManager.getDefaultSharedPreferences(context), resultListener)
    }

    @JvmStatic
    fun fetchToken(prefs: SharedPreferences, resultListener: (Boolean, String) -> Unit) {
      // Use the cached token if present, otherwise fetch it and cache it.
      var token = prefs.getString("token", "")
      // When the cached value is missing or empty, the Firebase instance ID from Koin's global
      // container is stored under "token", so later calls and onNewToken can see it.
      if (token.isNullOrEmpty()) {
        token = GlobalContext.get().get<FirebaseInstanceId>().id
        prefs.edit().putString("token", token)
          .apply()
      }
      // Success is false when the ID is still empty, but the string always carries the "gcm:"
      // prefix, so an empty ID yields just "gcm:".
      resultListener(!token.isNullOrEmpty(), "gcm:$token")
    }
  }

  /**
   * Scope on the Main dispatcher, shared by both callbacks.
   */
  private val scope = CoroutineScope(Dispatchers.Main)

  override fun onMessageReceived(message: RemoteMessage) {
    val prefs = PreferenceManager.getDefaultSharedPreferences(this)
    if (prefs.getBoolean("pushParent", false)) {
      val type = message.data["type"]
      val title = message.data["mkpTitle"]
      val text = message.data["mkpText"]
      val shipmentsStr = message.data["shipmentids"]
      // "a,b" gives ["a","b"], and a missing key gives an empty list.
      val shipments = shipmentsStr?.split(",") ?: emptyList<String>()

      if (!type.isNullOrBlank() && !title.isNullOrBlank() && !text.isNullOrBlank()) {
        scope.launch {
          val body = PushMessage(type, title, text, shipments)
          withContext(Dispatchers.IO,
            PushMessageNotifyCoroutine(
                body,
                notifier,
                null
            ) as suspend CoroutineScope.() -> Any?
          )
        }
      }
    }
  }

  override fun onNewToken(newPushToken: String) {
    val prefs = PreferenceManager.getDefaultSharedPreferences(this)
    val oldToken = prefs.getString("token", "")
    Logger2.info("onNewToken($newPushToken) old $oldToken")
    // The new token is forwarded only if one was cached before.
    if (!oldToken.isNullOrBlank()) {
      scope.launch {
        SendTokenCoroutine(this@PushListenerService, oldToken, newPushToken, prefs).run()
      }
    }
  }

  interface Result {
    fun onResult(isSuccessFul: Boolean, token: String)
  }
}
