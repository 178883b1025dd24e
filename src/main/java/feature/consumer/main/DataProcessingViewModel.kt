/*
 * Keeps the data processing opt-in in Preferences. The initial Data reads the key with true as the
 * default, and updateUserOptIn writes the preference before it emits a copy of Data with the new
 * flag.
 */
package feature.consumer.main

import bx.system.Preferences

import com.torvibex.lps.base.BaseMutableViewModel

const val DATA_PROCESSING_USER_OPT_IN = "DATA_PROCESSING_USER_OPT_IN"

internal class DataProcessingViewModel(private val preferences: Preferences) :
    BaseMutableViewModel<Unit, DataProcessingViewModel.Data>(DataProcessingViewModel.Data(preferences.get(DATA_PROCESSING_USER_OPT_IN, true))) {

    fun updateUserOptIn(optIn: Boolean) {
        preferences[DATA_PROCESSING_USER_OPT_IN] = optIn
        update { it.copy(dataProcessingAllowed = optIn) }
    }

    data class Data(val dataProcessingAllowed: Boolean)
}
