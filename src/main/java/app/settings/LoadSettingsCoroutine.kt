/*
 * Runs a SendLogChooser, built from the fragment's context and tracker service, on that service's
 * dispatcher.
 */
package app.settings

import android.content.Context
import app.logger.share.SendLogChooser
import de.zaldelor.dhlpaket.settings.SettingsFragment
import kotlinx.coroutines.withContext

class LoadSettingsCoroutine(private val fragment: SettingsFragment) {
    suspend fun run() {
        val settingsActionUseCase = fragment.trackerService
        // requireContext throws unless the fragment is attached, so this must run while it is
        // attached.
        val context: Context = fragment.requireContext()
        withContext(settingsActionUseCase.dispatcher) {
            SendLogChooser(context, settingsActionUseCase).invoke()
        }
    }
}
