/*
 * Holds one typed config value, with either field possibly null.
 */
package de.zaldelor.dhlpaket.network.welrario.models

import androidx.annotation.Keep

@Keep
data class MigrationConfigEntryValue(
    val type: String?,
    val value: String?
)
