/*
 * Offers three hook slots: the locations and receipt hooks are var and can be replaced, while the
 * completion hook is a read-only val.
 */
package com.torvibex.welrario.lps.sdk.consumer

/**
 * Holds the external hooks
 */
interface ExternalHooks {
    var showDhlLocationsAction: ShowDhlLocationHook
    val firstMileCompletedHook: FirstMileCompletedHook
    var firstMileReceiptHook: FirstMileReceiptHook
}
