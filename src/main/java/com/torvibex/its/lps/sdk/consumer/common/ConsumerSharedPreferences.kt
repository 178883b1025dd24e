package com.torvibex.its.lps.sdk.consumer.common

/** Name of the preferences file the consumer SDK keeps its settings in. */
const val PREFS_NAME_LPS_CONSUMER_SDK = "consumer_prefs"

interface ConsumerSharedPreferences {

    fun saveFirstMileReceiptEmail(email: String?)

    fun getFirstMileReceiptEmail(): String?

    fun saveFirstMileReceiptRequested(enabled: Boolean)

    fun getFirstMileReceiptRequested(): Boolean

    /**
     * The interface offers no way to clear this flag, so once saved it stays true.
     */
    fun saveFirstUseShown()

    fun isFirstUseShown(): Boolean
}
