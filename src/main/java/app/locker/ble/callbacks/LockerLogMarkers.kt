/*
 * Holds the slf4j marker that tags locker log lines.
 */
package app.locker.ble.callbacks

import org.slf4j.Marker
import org.slf4j.MarkerFactory

object LockerLogMarkers {
     @JvmField val LOCKER_MARKER: Marker = MarkerFactory.getMarker("LOCKERMSG")
}
