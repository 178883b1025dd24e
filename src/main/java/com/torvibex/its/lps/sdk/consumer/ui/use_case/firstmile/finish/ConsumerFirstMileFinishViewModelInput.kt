package com.torvibex.its.lps.sdk.consumer.ui.use_case.firstmile.finish

/**
 * Inputs of the first mile finish view model.
 */
interface ConsumerFirstMileFinishViewModelInput {
    /**
     * To be called when the on-screen "more shipments" button is clicked by the user.
     */
    fun onMoreShipmentsClicked()

    /**
     * To be called when the on-screen "done" button is clicked by the user.
     */
    fun onDoneClicked()
}
