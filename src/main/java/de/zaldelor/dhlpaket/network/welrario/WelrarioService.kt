/*
 * Retrofit endpoints for the Welrario calls: two GETs of quavotia, one of them adding an
 * ident-code query, and a PUT that renews it and returns the raw body. A GET of parcels sends the
 * device date as a header.
 */
package de.zaldelor.dhlpaket.network.welrario

import de.zaldelor.dhlpaket.network.welrario.models.Quavotia
import de.zaldelor.dhlpaket.network.welrario.models.ParcelList
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PUT
import retrofit2.http.Query

interface WelrarioService {

	@GET("quavotia")
	suspend fun quavotia(
	): Response<Quavotia>

	@GET("quavotia")
	suspend fun quavotia(
		@Query("ident-code") identCode: String
	): Response<Quavotia>

	@PUT("quavotia/update-and-notify")
	suspend fun renewQuavotia(): Response<ResponseBody>

	@GET("parcels")
	suspend fun migrationConfigWithParcels(
		@Header("dateOnDevice") dateOnDevice: String,
		@Query("limit") limit: Int?,
		@Query("deviceId") deviceId: String?
	): Response<ParcelList>
}
