/*
 * Names the states that adapter broadcasts are mapped to before they reach observers.
 */
package app.bluetooth

enum class BluetoothState {
    CONNECTED,
    CONNECTING,
    DISCONNECTED,
    DISCONNECTING,
    OFF,
    ON,
    TURNING_OFF,
    TURNING_ON,
    UNKNOWN,
}
