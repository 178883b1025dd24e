package de.zaldelor.dhlpaket.base.repository.parcel

import androidx.lifecycle.LiveData
import de.zaldelor.dhlpaket.base.repository.Repository

/**
 * A repository which fetches config and parcel data and may be listened to in multiple components.
 * The class [MigrationConfigAndParcelData] serves as a wrapper for this purpose.
 */
interface MigrationConfigAndParcelRepository : Repository<MigrationConfigAndParcelData> {
    val data: LiveData<MigrationConfigAndParcelData>
    /**
     * Suspends and returns the result directly, besides updating the data other listeners observe.
     */
    suspend fun fetch(
        forceFetch: Boolean,
        offline: Boolean,
        deviceId: String?
    ): MigrationConfigAndParcelData

    suspend fun removeLocalLocalData()
}
