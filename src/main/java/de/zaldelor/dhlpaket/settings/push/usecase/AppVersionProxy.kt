/*
 * Exposes app update state, the previous SemVer and an update call.
 */
package de.zaldelor.dhlpaket.settings.push.usecase

import net.swiftzer.semver.SemVer

interface AppVersionProxy {
  val isAppUpdate: Boolean

  fun previousVersion(): SemVer

  fun updateAppVersion()
}
