/*
 * Wraps one ShipmentDetail; @Keep stops shrinking from removing or renaming it.
 */
package de.torvibex.migration

import androidx.annotation.Keep

@Keep
data class ShipmentData(
    val mShipmentData: ShipmentDetail
)
