/*
 * Suspend calls that fetch the migration config with parcels, either by device id alone or by a
 * limit and an optional device id. Two further calls request or renew a Quavotia, and every call
 * returns its result wrapped in ApiResponse.
 */
package de.zaldelor.dhlpaket.network.welrario

import de.zaldelor.dhlpaket.network.ApiResponse
import de.zaldelor.dhlpaket.network.welrario.models.Quavotia
import de.zaldelor.dhlpaket.network.welrario.models.MigrationConfigWithParcels

interface WelrarioApiClient {

	suspend fun getMigrationConfigWithParcels(
		deviceId: String
	): ApiResponse<MigrationConfigWithParcels>

	suspend fun getMigrationConfigWithParcels(
		limit: Int,
		deviceId: String?
	): ApiResponse<MigrationConfigWithParcels>

	suspend fun renewQuavotia(): ApiResponse<Unit>
	suspend fun requestQuavotia(): ApiResponse<Quavotia>
}
