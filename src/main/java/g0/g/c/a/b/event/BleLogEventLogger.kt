/*
 * Adds Logger.logEvent, which encodes a BLE event to JSON with EventJson and logs it at debug
 * level under LOCKER_BLE_EVENT.
 */
@file:JvmName("BleLogEventLogger")

package g0.g.c.a.b.event

import kotlinx.serialization.encodeToString
import org.slf4j.Logger
import org.slf4j.MarkerFactory

val LOG_MARKER = MarkerFactory.getMarker("LOCKER_BLE_EVENT")

fun Logger.logEvent(event: BleLogEvent) {
    val logEventAsJson = EventJson.jsonLazy.value.encodeToString(event)
    debug(LOG_MARKER, logEventAsJson)
}
