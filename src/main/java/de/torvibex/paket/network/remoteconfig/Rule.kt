/*
 * A rule attached to an event: its type, target operating system and version bound.
 */
package de.torvibex.paket.network.remoteconfig

@Suppress("EnumEntryName")
data class Rule(
  val type: Type,
  val os: OperatingSystem,
  val untilVersion: String
) {
  enum class Type {
    VersionRule
  }

  enum class OperatingSystem {
    ios,
    android,
  }
}
