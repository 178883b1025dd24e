/*
 * Switches the drawer toggle between a back icon, with the drawer locked closed, and a menu icon,
 * with it unlocked. As a drawer listener it enables its back callback only while the drawer is
 * open, so back closes the drawer first.
 */
package com.torvibex.lps.base

import android.view.View
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.drawerlayout.widget.DrawerLayout
import androidx.activity.OnBackPressedCallback as a_2

open class DecoratedDrawerMenu(private val drawerLayout: DrawerLayout, private val drawerToggle: ActionBarDrawerToggle) :
        DrawerLayout.DrawerListener {

  /**
   * Starts disabled; only the open and closed events toggle it.
   */
  val backHandling = object : a_2(false) {
    override fun handleOnBackPressed() {
      drawerLayout.closeDrawers()
    }
  }

  fun showBackIcon() {
    drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
    drawerToggle.isDrawerIndicatorEnabled = false
    // Refreshes the toolbar indicator after the change.
    drawerToggle.syncState()
  }

  fun showMenuIcon() {
    drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
    drawerToggle.isDrawerIndicatorEnabled = true
    drawerToggle.syncState()
  }

  override
  fun onDrawerSlide(drawerView: View, slideOffset: Float) {
  }

  override
  fun onDrawerOpened(drawerView: View) {
    backHandling.isEnabled = true
  }

  override
  fun onDrawerClosed(drawerView: View) {
    backHandling.isEnabled = false
  }

  override
  fun onDrawerStateChanged(newState: Int) {
  }

}
