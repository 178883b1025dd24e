package com.torvibex.its.lps.sdk.consumer.ui.use_case.firstmile.finish

/**
 * Outputs of the first mile finish view model.
 */
interface ConsumerFirstMileFinishViewModelOutput
