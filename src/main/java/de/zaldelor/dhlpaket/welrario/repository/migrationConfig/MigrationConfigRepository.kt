/*
 * Holds MigrationConfigData as observable LiveData next to a suspending fetch that takes a device
 * ID and may return null.
 */
package de.zaldelor.dhlpaket.welrario.repository.migrationConfig

import androidx.lifecycle.LiveData
import app.migration.MigrationConfigData

interface MigrationConfigRepository {
    val data: LiveData<MigrationConfigData?>
    suspend fun fetchData(forceFetch: Boolean, offlineMode: Boolean, deviceId: String): MigrationConfigData?
}
