/*
 * Immutable pair of an index and a secret; as a data class it gets value equality and copy.
 */
package de.zaldelor.dhlpaket.welrario.repository.parcel.model

import androidx.annotation.Keep

@Keep
data class ParcelSecret(
    val index: Int,
    val secret: String,
)
