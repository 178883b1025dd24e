package com.torvibex.its.lps.sdk.consumer.ui.use_case.notifiedshipment.manual_input

import com.torvibex.its.lps.sdk.consumer.ui.use_case.common.manual_input.ConsumerManualInputViewBaseModelOutput

/**
 * Outputs of the notified shipment manual input view model.
 */
interface ConsumerManualInputViewModelOutput : ConsumerManualInputViewBaseModelOutput
