/*
 * Web fragment for the follow tab that loads SPA-VERFOLGEN.html and sends a web-app tracking event
 * on every resume.
 */
package de.zaldelor.dhlpaket.tracking

import app.di.MenuTab
import app.tracking.TrackingEvent
import de.zaldelor.dhlpaket.base.web.BaseSPAFragment

class TrackingFragment : BaseSPAFragment() {

  override val pageInfo = MenuTab.follow
  override val pageFilename = "SPA-VERFOLGEN.html"

  override fun onResume() {
    super.onResume()
    TrackingEvent.WebAppTrackingEvent.INSTANCE.send()
  }

}
