/*
 * Declares the two user actions the internet dialog forwards: cancel and retry.
 */
package com.torvibex.its.lps.sdk.consumer.ui.use_case.common.ensure_requirements.internet_connection

internal interface AlertInternetConnectionMissingModelModelInput {
    fun onCancelClicked()
    fun onRetestInternetConnectivityClicked()
}
