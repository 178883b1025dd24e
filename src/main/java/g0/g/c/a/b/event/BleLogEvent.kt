/*
 * Abstract serializable base that BLE log events extend for JSON logging.
 */
package g0.g.c.a.b.event

import kotlinx.serialization.Serializable

@Serializable
abstract class BleLogEvent {
    enum class AccessType {
        READ, WRITE
    }
}
