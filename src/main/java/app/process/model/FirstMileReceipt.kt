/*
 * Value holder of an identcode with its locker's UUID and short id.
 */
package app.process.model

import java.util.UUID

data class FirstMileReceipt(
    val identcode: String,
    val lockerUUID: UUID,
    val lockerShortId: Int,
)
