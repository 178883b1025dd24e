package com.torvibex.its.lps.sdk.consumer.ui.common

import androidx.lifecycle.LiveData
import com.torvibex.its.lps.sdk.consumer.redux.ScreenState

/**
 * Common [BaseProcessViewModel] outputs
 */
interface BaseProcessViewModelOutput {

    /**
     * Current screen state of the process
     */
    val screenState: LiveData<ScreenState>
}
