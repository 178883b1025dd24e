package com.torvibex.its.lps.sdk.consumer.ui.use_case.firstmile.manual_input

import com.torvibex.its.lps.sdk.consumer.ui.use_case.common.manual_input.ConsumerManualInputViewBaseModelInput

/**
 * Inputs of the first mile manual input view model.
 */
interface ConsumerManualInputViewModelInput : ConsumerManualInputViewBaseModelInput
