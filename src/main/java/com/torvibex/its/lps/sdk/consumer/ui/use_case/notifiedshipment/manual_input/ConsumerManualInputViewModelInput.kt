package com.torvibex.its.lps.sdk.consumer.ui.use_case.notifiedshipment.manual_input

import com.torvibex.its.lps.sdk.consumer.ui.use_case.common.manual_input.ConsumerManualInputViewBaseModelInput

/**
 * Inputs of the notified shipment manual input view model.
 */
interface ConsumerManualInputViewModelInput : ConsumerManualInputViewBaseModelInput
