package de.zaldelor.dhlpaket.welrario.list.registerinfo

import androidx.lifecycle.ViewModel
import app.core.livedata.LiveEventImpl
import de.zaldelor.dhlpaket.welrario.livedata.LiveEvent

/**
 * Shared between the registration info screen and the list: the info screen asks the list to
 * start the registration.
 */
class RegisterInfoSharedViewModel : ViewModel() {

    sealed class Event {
        object StartRegistration : Event()
    }

    val events: LiveEvent<Event> = LiveEventImpl<Event>()
}
