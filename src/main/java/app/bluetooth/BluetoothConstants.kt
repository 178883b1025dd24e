/*
 * Holds the fallback service UUID that device handles use when no scan result supplies one.
 */
package app.bluetooth

import java.util.UUID

object BluetoothConstants {

    val SERVICE_UUID: UUID = UUID.fromString("601e7028-0565-0000-0000-000000000000")
}
