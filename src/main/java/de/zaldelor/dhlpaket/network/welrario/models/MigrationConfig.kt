/*
 * Migration settings as a nullable list of entries.
 */
package de.zaldelor.dhlpaket.network.welrario.models

import androidx.annotation.Keep

@Keep
data class MigrationConfig(val entry: List<MigrationConfigEntry>?)
