/*
 * Builds a DecoratedDrawerMenu, registers it as the drawer's listener and adds its back callback
 * bound to this activity's lifecycle.
 */
package com.torvibex.lps.base

import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.drawerlayout.widget.DrawerLayout

fun FeatureBaseActivity.decorate(drawerLayout: DrawerLayout, drawerToggle: ActionBarDrawerToggle) =
        DecoratedDrawerMenu(drawerLayout, drawerToggle).also {
          drawerLayout.addDrawerListener(it)
          onBackPressedDispatcher.addCallback(this, it.backHandling)
        }
