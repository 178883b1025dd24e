package shared.legacy.data

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import common.app.base.json.GsonFactory
import de.torvibex.libs.encryption.AndroidKeyStoreClearedException
import de.torvibex.packet.login.model.DHLUser
import de.torvibex.packet.push.model.PushData
import de.torvibex.packet.restclient.model.AuthorizationTokens
import shared.app.base.util.prefs.appCacheSharedPreferences
import shared.legacy.crypto.CryptHelper
import shared.libs.core.encryption.EncryptedPreferences

/**
 * The data the older app left on the device, where it wrote it: the encrypted preferences
 * (tokens, mTAN/SMS token, franking sender address), its app preferences (the stored user), its
 * push settings file and the encrypted files (shipments). [defaultPrefs] are the current app's
 * own preferences, which the older app did not write to.
 */
class LegacyDataStore(context: Context, @Suppress("UNUSED_PARAMETER") defaultPrefs: SharedPreferences) {

    val securePreferences: SharedPreferences = EncryptedPreferences(context).preferences

    val userPreferences: SharedPreferences = context.appCacheSharedPreferences

    val preferences: SharedPreferences = PushData(context).prefs

    val gson: Gson = GsonFactory().gson

    /** As the older app's start: a cleared key store is tried once more, now with the fallback key. */
    val cryptHelper: CryptHelper by lazy {
        try {
            CryptHelper(context)
        } catch (e: AndroidKeyStoreClearedException) {
            CryptHelper(context)
        }
    }

    /** The stored user, read as the older app's start reads it. */
    val user: DHLUser? by lazy { Gson().fromJson(userPreferences.getString("stored_user", ""), DHLUser::class.java) }

    /** The access token of the stored login ("access refresh"), empty without one. */
    val sessionKey: String by lazy {
        cryptHelper.loadAndDecrypt(AuthorizationTokens.PREFS_TOKEN)
            ?.split(" ")
            ?.takeIf { it.size >= 2 }
            ?.get(0)
            ?: ""
    }
}
