/*
 * Holds the action stream the dialog observes: Close makes it dismiss itself, and None is the
 * starting value.
 */
package com.torvibex.its.lps.sdk.consumer.ui.use_case.common.ensure_requirements.bluetooth_deactivated

import androidx.lifecycle.MutableLiveData

import com.torvibex.its.lps.sdk.consumer.ui.common.ViewAction

/**
 * Outputs definitions for the [AlertBluetoothDeactivatedViewModel]
 */
internal interface AlertBluetoothDeactivatedViewModelOutput {

    val actionViewState: MutableLiveData<ViewAction>
}
