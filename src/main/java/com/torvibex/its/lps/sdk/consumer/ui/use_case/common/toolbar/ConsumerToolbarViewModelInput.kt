/*
 * Click actions the toolbar forwards to its view model.
 */
package com.torvibex.its.lps.sdk.consumer.ui.use_case.common.toolbar

interface ConsumerToolbarViewModelInput {
    fun onBackClicked()
    fun onCancelClicked()
}
