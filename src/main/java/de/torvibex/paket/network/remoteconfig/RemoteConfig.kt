/*
 * Remote config payload: events and an optional registration cache lifetime in seconds.
 */
package de.torvibex.paket.network.remoteconfig

data class RemoteConfig(
  val events: List<Event>,
  val registrationCacheSeconds: Int?,
)
