package com.torvibex.its.lps.sdk.consumer.common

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
