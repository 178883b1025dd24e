/*
 * A function object that returns a new FinderFragment on each call, so it can serve as a lazy
 * initializer.
 */
package de.zaldelor.dhlpaket.base

import de.zaldelor.dhlpaket.find.FinderFragment

object FinderFragmentFactory : () -> FinderFragment {

  override fun invoke() = FinderFragment()

}
