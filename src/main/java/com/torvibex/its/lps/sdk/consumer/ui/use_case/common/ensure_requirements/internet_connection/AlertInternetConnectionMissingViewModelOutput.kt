/*
 * Exposes the internet dialog's action state as LiveData; being mutable, any holder of this
 * interface can also set it.
 */
package com.torvibex.its.lps.sdk.consumer.ui.use_case.common.ensure_requirements.internet_connection

import com.torvibex.its.lps.sdk.consumer.ui.common.ViewAction

import androidx.lifecycle.MutableLiveData

internal interface AlertInternetConnectionMissingViewModelOutput {
    val actionViewState: MutableLiveData<ViewAction>
}
