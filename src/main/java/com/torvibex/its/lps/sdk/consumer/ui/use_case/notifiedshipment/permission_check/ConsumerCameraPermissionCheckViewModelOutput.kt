/*
 * Exposes the mutable action state the fragment observes to decide when to request permission.
 */
package com.torvibex.its.lps.sdk.consumer.ui.use_case.notifiedshipment.permission_check

import androidx.lifecycle.MutableLiveData

interface ConsumerCameraPermissionCheckViewModelOutput {
    val actionViewState: MutableLiveData<ConsumerCameraPermissionCheckViewAction>
}
