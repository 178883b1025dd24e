package de.zaldelor.dhlpaket.settings.push.usecase

import n0.a.a.a_2

interface AppVersionProxy {
  val isAppUpdate: Boolean

  /**
   * Nullable; callers must handle a null result.
   */
  fun previousVersion(): a_2?

  fun updateAppVersion()
}
