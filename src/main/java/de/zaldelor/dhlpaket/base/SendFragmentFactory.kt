/*
 * A function object that returns a new SendFragment on each call, for use with lazy.
 */
package de.zaldelor.dhlpaket.base

import de.zaldelor.dhlpaket.send.SendFragment

object SendFragmentFactory : () -> SendFragment {

  override fun invoke() = SendFragment()

}
