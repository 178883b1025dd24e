/*
 * A function object that returns a new TrackingFragment on each call, for use with lazy.
 */
package de.zaldelor.dhlpaket.base

import de.zaldelor.dhlpaket.tracking.TrackingFragment

object TrackingFragmentFactory : () -> TrackingFragment {

  override fun invoke() = TrackingFragment()

}
