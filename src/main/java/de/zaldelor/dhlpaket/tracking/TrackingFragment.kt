package de.zaldelor.dhlpaket.tracking

import app.di.MenuTab
import app.tracking.TrackingEvent
import de.zaldelor.dhlpaket.base.web.BaseSPAFragment

class TrackingFragment : BaseSPAFragment() {

  /**
   * Both values override members that BaseSPAFragment declares for this screen.
   */
  override val page = MenuTab.follow
  override val pageFilename = "SPA-VERFOLGEN.html"

  override fun onResume() {
    super.onResume()
    // no instance is provided here; this throws a NullPointerException
    (null as TrackingEvent?)!!.screenView.send()
  }

}
