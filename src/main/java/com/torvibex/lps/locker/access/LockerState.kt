/*
 * Enumerates locker connection states, covering scanning, connecting, disconnects and several
 * error kinds.
 */
package com.torvibex.lps.locker.access

enum class LockerState {
    Connected,
    Connecting,
    Disconnected,
    DisconnectedSessionLost,
    ErrorConnect,
    ErrorNewCode,
    ErrorTempBlocked,
    ErrorUserBlocked,
    Scanning
}
