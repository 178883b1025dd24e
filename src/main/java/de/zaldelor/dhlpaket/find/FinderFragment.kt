package de.zaldelor.dhlpaket.find

import app.di.MenuTab
import app.tracking.TrackingEvent
import de.zaldelor.dhlpaket.base.web.BaseSPAFragment

/**
 * Allows the user the find a Welrario.
 */
class FinderFragment : BaseSPAFragment() {

    private val url = "SPA-FINDEN.html"
    private val section = MenuTab.find

    override val pageInfo: MenuTab
        get() = section

    override val pageFilename: String
        get() = url

    /**
     * Tracks the visit each time this fragment is resumed.
     */
    override fun onResume() {
        super.onResume()
        // This runs on every resume, including a return from the background, so one visit can send
        // several events.
        TrackingEvent.WebAppLocationsEvent.INSTANCE.send()
    }

}
