/*
 * Locker error codes whose code values equal their ordinals 0 to 11; GattCallback picks entries by
 * ordinal, so order matters.
 */
package com.torvibex.lps.locker.error

@Suppress("unused")
enum class TlvErrorCode(val code: Int) {
    Unknown(0),
    GeneralError(1),
    InvalidCrc(2),
    NoSessionActive(3),
    Timeout(4),
    TimeoutChunk(5),
    CompartmentUnknown(6),
    InvalidFirmware(7),
    LogfileNotFound(8),
    EncryptionFailed(9),
    EntropyFailed(10),
    MessageNotUnderstood(11)
}
