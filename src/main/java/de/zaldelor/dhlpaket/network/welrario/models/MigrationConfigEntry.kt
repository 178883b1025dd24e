/*
 * One migration setting, with both its key and its value nullable.
 */
package de.zaldelor.dhlpaket.network.welrario.models

import androidx.annotation.Keep

@Keep
data class MigrationConfigEntry(val key: String?, val value: MigrationConfigEntryValue?)
