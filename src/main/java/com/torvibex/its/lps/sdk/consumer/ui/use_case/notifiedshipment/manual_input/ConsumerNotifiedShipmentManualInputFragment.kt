/*
 * Supplies the notified-shipment content layout, edit-field hint layout and error text to the
 * shared manual-input base fragment. The base fragment is bound to the matching view model class,
 * so all input handling comes from the shared base code.
 */
package com.torvibex.its.lps.sdk.consumer.ui.use_case.notifiedshipment.manual_input

import com.torvibex.its.lps.sdk.consumer.ui.R
import com.torvibex.its.lps.sdk.consumer.ui.use_case.common.manual_input.ConsumerManualInputBaseFragment

class ConsumerNotifiedShipmentManualInputFragment :
    ConsumerManualInputBaseFragment<ConsumerNotifiedShipmentManualInputViewModel>(
        viewModelClass = ConsumerNotifiedShipmentManualInputViewModel::class
    ) {

    override fun provideContentLayoutResId(): Int =
        R.layout.consumer_manual_input_content_notified_shipment

    override fun provideEditFieldHintLayoutResId(): Int =
        R.layout.consumer_manual_input_edit_field_notified_shipment

    override fun provideErrorMsgStringResId(): Int =
        R.string.lps_consumer_manual_input_error_text_notified_shipment
}
