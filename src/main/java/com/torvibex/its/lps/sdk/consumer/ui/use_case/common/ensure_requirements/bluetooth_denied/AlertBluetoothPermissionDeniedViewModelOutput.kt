/*
 * Exposes the dialog's action state as LiveData; being mutable, any holder of this interface can
 * also set it.
 */
package com.torvibex.its.lps.sdk.consumer.ui.use_case.common.ensure_requirements.bluetooth_denied

import com.torvibex.its.lps.sdk.consumer.ui.common.ViewAction

import androidx.lifecycle.MutableLiveData

internal interface AlertBluetoothPermissionDeniedViewModelOutput {

    val actionViewState: MutableLiveData<ViewAction>
}
