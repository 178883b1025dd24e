/*
 * Declares the one action the permission hint screen sends: pressing next.
 */
package com.torvibex.its.lps.sdk.consumer.ui.use_case.common.permisson_hint

internal interface Input {
    fun onNextClicked()
}
