/*
 * Wraps an AppSecureStorage so that any Throwable from an operation wipes the preferences file of
 * the same name, replaces the delegate with a new instance and runs the operation once more. A
 * second failure is not caught, so it reaches the caller. The only shared state is the mutable
 * delegate.
 */
package com.torvibex.lps.secure

import android.app.Application
import android.content.Context
import logging.core.Logger

/**
 * Automatically clears the data and retries the operation, should any read/write operation fails.
 */
class AutoRetrySecureStorage(
  private val application: Application,
  private val name: String
) : SecureStorage {

  private var delegate: AppSecureStorage = AppSecureStorage(application, name)

  override fun clear() = safely { delegate.clear() }

  override fun has(key: String): Boolean = safely { delegate.has(key) }

  override fun read(key: String): String? = safely { delegate.read(key) }

  override fun remove(key: String) = safely { delegate.remove(key) }

  override fun write(key: String, value: String) = safely { delegate.write(key, value) }

  private fun <T> safely(block: () -> T): T {
    return try {
      block.invoke()
    } catch (e: Throwable) {
      Logger.instance.error(e, "AppSecureStorage access failed - retrying after clear")
      // Goes through plain SharedPreferences with the same name, bypassing the encrypted layer;
      // commit blocks until the clear is written, so the retry starts from an empty file.
      if (!application.getSharedPreferences(name, Context.MODE_PRIVATE)
              .edit()
              .clear()
              .commit()
      ) {
        Logger.instance.errorWithParameters(null, "failed clearing shared preferences")
      }
      // Each block reads delegate when it runs, so the retry uses this new instance.
      delegate = AppSecureStorage(application, name)
      block.invoke()
    }
  }
}
