package de.zaldelor.dhlpaket.welrario.register

import androidx.lifecycle.ViewModel
import app.core.livedata.LiveEventImpl
import de.zaldelor.dhlpaket.welrario.livedata.LiveEvent

/**
 * Shared between the device register wizard and the list: the wizard reports how it ended.
 */
class DeviceRegisterWizardSharedViewModel : ViewModel() {

    sealed class Event {
        object Cancelled : Event()
        object Succeeded : Event()
        object Failed : Event()
    }

    val events: LiveEvent<Event> = LiveEventImpl<Event>()
}
