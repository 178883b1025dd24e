/*
 * Keeps string values in an EncryptedSharedPreferences file with the given name. Keys are
 * encrypted with AES256-SIV and values with AES256-GCM under a master key obtained from
 * MasterKeys. Both the key alias and the preferences are created lazily, so keystore work and any
 * failure in it happen on first access, not at construction.
 */
package com.torvibex.lps.secure

import android.app.Application
import android.content.SharedPreferences
import androidx.core.content.edit
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys

/**
 * SharedPreferences wrapper for storing shared preferences encrypted.
 */
class AppSecureStorage(
  application: Application,
  name: String
) : SecureStorage {

  internal val masterKeyAlias: String by lazy {
    MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC)
  }

  private val store: SharedPreferences by lazy {
    EncryptedSharedPreferences.create(
        name,
        masterKeyAlias,
        application,
        EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
        EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
    )
  }

  /**
   * Removes each key present at this moment inside one edit, which applies when the block ends.
   */
  override fun clear() = store.all
      .keys
      .toList()
      .let { keys ->
        store.edit {
          keys.forEach {
            remove(it)
          }
        }
      }

  override fun has(key: String): Boolean = store.contains(key)

  /**
   * Absent keys yield null instead of a default string.
   */
  override fun read(key: String): String? = store.getString(key, null)

  override fun remove(key: String) {
    store.edit { remove(key) }
  }

  override fun write(key: String, value: String) {
    store.edit { putString(key, value) }
  }

}
