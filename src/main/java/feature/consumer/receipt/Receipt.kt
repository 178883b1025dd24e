/*
 * Holds one stored receipt; only the locker address place and zip may be null.
 */
package feature.consumer.receipt

import java.util.Date

data class Receipt(
    val id: String,
    val date: Date,
    val identcode: String,
    val lockerShortId: String,
    val lockerUUID: String,
    val lockerAddressPlace: String?,
    val lockerAddressZip: String?
)
