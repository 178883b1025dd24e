/*
 * Adapts results from the base parcel repository into the welrario MigrationConfigData type, both
 * for the observed LiveData stream and for one-off fetches. Both paths go through mapToState, so
 * they copy the same fields.
 */
package app.welrario.di

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import app.migration.MigrationConfigData
import de.zaldelor.dhlpaket.base.repository.parcel.MigrationConfigAndParcelData
import de.zaldelor.dhlpaket.base.repository.parcel.MigrationConfigAndParcelRepository
import de.zaldelor.dhlpaket.welrario.repository.migrationConfig.MigrationConfigRepository
import java.time.Duration

class MigrationConfigRepositoryImpl(
    private val parcelRepository: MigrationConfigAndParcelRepository
) : MigrationConfigRepository {
    /**
     * Recomputed on every emission of the parcel repository's data, using the same mapping as
     * fetchData.
     */
    override val data: LiveData<MigrationConfigData?> = parcelRepository.data.map { mapToState(it) }

    /**
     * Copies the loading flag, the failure and the three value fields in the constructor's order.
     * A NullPointerException thrown while building the result leads to the second construction.
     */
    fun mapToState(data: MigrationConfigAndParcelData): MigrationConfigData {
        return try {
            MigrationConfigData(
                data.isLoading,
                data.failure,
                data.value.flacValidFrom,
                data.value.parcels,
                data.value.timeDelta
            )
        } catch (e: NullPointerException) {
            // Fall back to a zero time delta when the mapping fails.
            MigrationConfigData(
                data.isLoading,
                data.failure,
                data.value.flacValidFrom,
                data.value.parcels,
                Duration.ZERO
            )
        }
    }

    /**
     * Passes all three arguments unchanged to the parcel repository, then maps the result it
     * returns.
     */
    override suspend fun fetchData(
        isUserInputTriggerSource: Boolean,
        showLoadingUI: Boolean,
        userToken: String
    ): MigrationConfigData = parcelRepository.fetch(isUserInputTriggerSource, showLoadingUI, userToken)
        .let(::mapToState)
}
