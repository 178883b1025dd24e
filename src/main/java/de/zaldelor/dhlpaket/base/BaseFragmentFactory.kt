/*
 * Builds the BaseFragment for one of two tabs from a layout, a toolbar id and a nav host id;
 * MainActivity passes an instance to lazy, so each tab's fragment is built once.
 */
package de.zaldelor.dhlpaket.base

import de.torvibex.paket.R
import de.zaldelor.dhlpaket.base.widget.BaseFragment

/**
 * Index 0 builds the more page, 1 the welrario page; any other index throws.
 */
class BaseFragmentFactory(
  private val index: Int
) : () -> BaseFragment {

  override fun invoke(): BaseFragment {
    return when (index) {
      0 -> BaseFragment.newInstance(
        R.layout.content_more_base, R.id.toolbar_more,
          R.id.nav_host_more
      )

      1 -> BaseFragment.newInstance(
          R.layout.content_welrario_base, R.id.toolbar_welrario,
          R.id.nav_host_welrario
      )

      else -> throw NullPointerException()
    }
  }

}
