/*
 * Hands out SecureStorage instances backed by the auto-retrying encrypted store.
 */
package com.torvibex.lps.secure

import android.app.Application

object SecureModule {

  fun create(
    application: Application,
    name: String
  ): SecureStorage {
    return AutoRetrySecureStorage(application, name)
  }
}
