/*
 * Gives a token string its own type; at runtime it is usually unboxed.
 */
package de.zaldelor.dhlpaket.network.stammdaten.models

@JvmInline
value class DeviceToken(val value: String)
