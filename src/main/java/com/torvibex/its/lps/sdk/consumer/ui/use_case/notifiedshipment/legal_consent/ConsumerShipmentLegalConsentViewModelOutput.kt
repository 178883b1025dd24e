/*
 * Declares the observable values that the view model exposes to the legal consent fragment, both
 * held in mutable LiveData.
 */
package com.torvibex.its.lps.sdk.consumer.ui.use_case.notifiedshipment.legal_consent

import androidx.lifecycle.MutableLiveData
import com.torvibex.its.lps.sdk.consumer.ui.common.ViewAction

internal interface ConsumerShipmentLegalConsentViewModelOutput {
    val actionViewState: MutableLiveData<ViewAction>
    val viewData: MutableLiveData<ConsumerShipmentLegalConsentViewData>
}
