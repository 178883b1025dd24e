/*
 * State the connection screen observes; the view model implements it with a LiveData status.
 */
package com.torvibex.its.lps.sdk.consumer.ui.use_case.common.connection_establishment

import androidx.lifecycle.MutableLiveData

interface ConsumerConnectionEstablishmentViewModelOutput {
    val viewData: MutableLiveData<ConsumerConnectionEstablishmentStatus>
}
