package app.settings

import android.content.Context
import app.main.settings.SettingsActionCoroutine
import de.zaldelor.dhlpaket.settings.SettingsFragment
import kotlinx.coroutines.withContext

class LoadSettingsCoroutine(private val fragment: SettingsFragment) {
    suspend fun run() {
        val settingsActionUseCase = fragment.settingsActionUseCase.value
        // Read before switching dispatcher; requireContext throws if the fragment is detached.
        val context: Context = fragment.requireContext()
        withContext(settingsActionUseCase.dispatcher) {
            SettingsActionCoroutine(context, settingsActionUseCase).run()
        }
    }
}
