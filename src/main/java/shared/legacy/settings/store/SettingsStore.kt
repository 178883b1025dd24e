package shared.legacy.settings.store

import app.media.storage.MediaConstants

/**
 * Static access to the app's store that the web pages keep their settings in (namespace, user,
 * key); a null user is the anonymous one.
 */
object SettingsStore {

    fun get(namespace: String, userId: String?, key: String): String? =
        MediaConstants.storeLazy.value.get(namespace, userId ?: ANONYMOUS, key)

    fun put(namespace: String, userId: String?, key: String, value: String) =
        MediaConstants.storeLazy.value.put(namespace, userId ?: ANONYMOUS, key, value)

    private const val ANONYMOUS = de.zaldelor.dhlpaket.base.userinfo.UserInfo.ANONYMOUS_USER_ID
}
