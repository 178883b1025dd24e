/*
 * Bundles migration config and parcels with a loading flag, a timestamp and a failure, so that
 * they fit the RepositoryData contract. Both age checks hand this instance to LazyFactory rather
 * than comparing timestamps here. The companion holds two ready-made instances, empty and loading,
 * which differ only in isLoading. It also holds a maximum age in seconds that can be changed at
 * runtime.
 */
package de.zaldelor.dhlpaket.base.repository.parcel

import android.annotation.SuppressLint
import androidx.annotation.Keep
import de.zaldelor.dhlpaket.base.repository.RepositoryData
import de.zaldelor.dhlpaket.network.Failure
import de.zaldelor.dhlpaket.network.welrario.models.MigrationConfigWithParcels
import java.time.Duration
import java.util.concurrent.TimeUnit
import app.util.text.TextBuilderKt.currentTimeMillis
import app.info.helper.LazyFactory

/**
 * A convenience class for merging config data and package infos into one class.
 */
@Keep
data class MigrationConfigAndParcelData(
    override val isLoading: Boolean,
    override val timestamp: Long,
    override val failure: Failure,
    override val value: MigrationConfigWithParcels
) : RepositoryData<MigrationConfigWithParcels> {
    /**
     * Delegates entirely, so the age rule is whatever LazyFactory applies to this instance's
     * fields.
     */
    override fun isOlderThan(seconds: Long): Boolean = LazyFactory.isOlderThan(this, seconds)

    /**
     * Same delegation, with the caller's now passed along, so several checks can share one
     * reference time.
     */
    override fun isOlderThanBefore(
        now: Long,
        seconds: Long
    ): Boolean = LazyFactory.isOlderThanBefore(this, now, seconds)

    companion object {
        // The timestamp is taken once, when the companion object is initialised, and then stays
        // fixed however late the constant is read. The value holds no config, an empty parcel list
        // and a zero duration. The suppression silences lint's API-level check on
        // java.time.Duration.
        @SuppressLint("NewApi")
        val EMPTY =
            MigrationConfigAndParcelData(
                isLoading = false,
                timestamp = currentTimeMillis(),
                failure = Failure.None,
                value =
                    MigrationConfigWithParcels.fromMigrationConfig(
                        null,
                        emptyList(),
                        Duration.ZERO
                    )
            )

        // Identical to EMPTY except that isLoading is true, so the two can be told apart by that
        // flag alone.
        @SuppressLint("NewApi")
        val LOADING =
            MigrationConfigAndParcelData(
                isLoading = true,
                timestamp = currentTimeMillis(),
                failure = Failure.None,
                value =
                    MigrationConfigWithParcels.fromMigrationConfig(
                        null,
                        emptyList(),
                        Duration.ZERO
                    )
            )
        // Five minutes converted to seconds, giving 300.
        private val MAX_AGE_SECS_DEFAULT = TimeUnit.MINUTES.toSeconds(5)
        // Public and mutable: it starts at 300, and any code can change it at runtime.
        var MAX_AGE_SECS = MAX_AGE_SECS_DEFAULT
    }
}
