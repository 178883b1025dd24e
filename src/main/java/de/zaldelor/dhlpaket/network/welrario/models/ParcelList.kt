/*
 * Response shape pairing an optional migration config with an optional parcel list.
 */
package de.zaldelor.dhlpaket.network.welrario.models

import androidx.annotation.Keep

@Keep
data class ParcelList(
    val migrationConfig: MigrationConfig?,
    val list: List<ParcelWithMachine>?
)
