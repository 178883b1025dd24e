/*
 * Bundles an optional migration config with machine parcels and a time offset. It also copies the
 * flacValidFrom setting into its own field for direct access.
 */
package de.zaldelor.dhlpaket.network.welrario.models

import androidx.annotation.Keep
import java.time.Duration

@Keep
data class MigrationConfigWithParcels(
    val flacValidFrom: String?,
    val migrationConfig: MigrationConfig?,
    val parcels: List<MachineWithParcels>,
    val timeDelta: Duration
) {
    companion object {
        /**
         * Uses the first entry keyed "flacValidFrom". A null config, entry list or value, or no
         * such key, gives null.
         */
        fun fromMigrationConfig(
            config: MigrationConfig?,
            parcels: List<MachineWithParcels>,
            timeDelta: Duration
        ) = MigrationConfigWithParcels(
            config?.entry
                ?.find{ it.key == "flacValidFrom" }
                ?.value
                ?.value,
            config,
            parcels,
            timeDelta
        )
    }
}
