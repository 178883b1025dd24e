/*
 * Stores the first-mile receipt email, the receipt-requested flag and the first-use flag in the
 * given SharedPreferences under the companion's keys. Writes use apply(), which commits
 * asynchronously, and reads return null or false for keys never written.
 */
package com.torvibex.its.lps.sdk.consumer.common

import android.content.SharedPreferences

class ConsumerSharedPreferencesImpl(private val sharedPreferences: SharedPreferences) :
    ConsumerSharedPreferences {

    override fun saveFirstMileReceiptEmail(email: String?) {
        // Passing null removes the stored email, since putString with a null value deletes the
        // key.
        sharedPreferences.edit().putString(KEY_FIRST_MILE_RECEIPT_EMAIL, email).apply()
    }

    override fun getFirstMileReceiptEmail(): String? {
        return sharedPreferences.getString(KEY_FIRST_MILE_RECEIPT_EMAIL, null)
    }

    override fun saveFirstMileReceiptRequested(enabled: Boolean) {
        sharedPreferences.edit().putBoolean(KEY_FIRST_MILE_RECEIPT_REQUESTED, enabled).apply()
    }

    override fun getFirstMileReceiptRequested(): Boolean {
        return sharedPreferences.getBoolean(KEY_FIRST_MILE_RECEIPT_REQUESTED, false)
    }

    override fun saveFirstUseShown() {
        // The flag can only be set to true here; nothing in this class clears it.
        sharedPreferences.edit().putBoolean(KEY_FIRST_USE_SHOWN, true).apply()
    }

    override fun isFirstUseShown(): Boolean {
        return sharedPreferences.getBoolean(KEY_FIRST_USE_SHOWN, false)
    }

    companion object {
        private const val KEY_FIRST_MILE_RECEIPT_EMAIL = "key_first_mile_receipt_email"
        private const val KEY_FIRST_MILE_RECEIPT_REQUESTED = "key_first_mile_receipt_requested"
        private const val KEY_FIRST_USE_SHOWN = "key_first_use_shown"
    }
}
