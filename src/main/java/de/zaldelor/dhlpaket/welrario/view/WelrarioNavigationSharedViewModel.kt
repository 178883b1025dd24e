package de.zaldelor.dhlpaket.welrario.view

import androidx.lifecycle.ViewModel
import app.core.livedata.LiveEventImpl
import de.zaldelor.dhlpaket.network.welrario.models.PodId
import de.zaldelor.dhlpaket.welrario.livedata.LiveEvent

/**
 * Navigation requests other welrario screens hand to the list: select or show a welrario (by its
 * pod id) or show the registration info.
 */
class WelrarioNavigationSharedViewModel : ViewModel() {

    sealed class Event {
        data class SelectWelrario(val welrario: PodId) : Event()
        object ShowRegisterInfo : Event()
        data class ShowWelrario(val welrario: PodId) : Event()
    }

    val events: LiveEvent<Event> = LiveEventImpl<Event>()
}
