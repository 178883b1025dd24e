/*
 * Declares the two user actions the first-use screen forwards to its view model.
 */
package com.torvibex.its.lps.sdk.consumer.ui.use_case.common.first_use_info

interface FirstUseInfoViewModelInput {
    fun onBackPressed()
    fun onNextClicked()
}
