/*
 * An event from remote config: its type, headline, text and rules.
 */
package de.torvibex.paket.network.remoteconfig

data class Event(
  val type: Type,
  val headline: String,
  val text: String,
  val rules: List<Rule>
) {
  enum class Type {
    Alert
  }
}
