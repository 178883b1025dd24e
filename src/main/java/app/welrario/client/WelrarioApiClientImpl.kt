/*
 * Wraps the Retrofit-generated WelrarioService so that each suspend call returns an ApiResponse
 * holding either a result or a failure instead of throwing. Every method calls the service and, on
 * a successful HTTP response, unwraps the body. Otherwise it parses the error body, maps its
 * status code and builds a failure; an IOException is turned into a failure with
 * failureFromException. The migration-config calls also send the current time as a date header,
 * then compute clock skew from the server's date header before mapping the body.
 */
package app.welrario.client

import de.zaldelor.dhlpaket.network.*
import app.welrario.migration.ParcelMigrationMapper
import de.zaldelor.dhlpaket.network.ApiResponse
import de.zaldelor.dhlpaket.network.ClientConfig
import de.zaldelor.dhlpaket.network.welrario.WelrarioApiClient
import de.zaldelor.dhlpaket.network.welrario.WelrarioService
import de.zaldelor.dhlpaket.network.welrario.models.Quavotia
import de.zaldelor.dhlpaket.network.welrario.models.MigrationConfigWithParcels
import java.io.IOException
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Implementation of WelrarioApiClient for the Welrario API.
 */
class WelrarioApiClientImpl(private val config: ClientConfig) :
    WelrarioApiClient {

    /**
     * Built once when the client is constructed, and the service below is created from it.
     */
    private val retrofit = createRetrofit(config)

    /**
     * The service proxy is created on first access to service, not during construction.
     */
    private val serviceLazy: Lazy<WelrarioService> =
        lazy { retrofit.create(WelrarioService::class.java) }

    val service: WelrarioService
        get() = serviceLazy.value

    override suspend fun requestQuavotia(): ApiResponse<Quavotia> {
        return try {
            val response = service.quavotia()
            // The body is asserted non-null with !!, and only IOException is caught, so any other
            // exception from this block leaves the method.
            if (response.isSuccessful) {
                ApiResponse(
                    result = response.body()!!
                )
            } else {
                // A status code and message from the parsed error body take priority over the HTTP
                // ones. For example, if the body parses with statusCode 404, mapStatusCode(404) is
                // used; if parsing yields null, the raw HTTP code such as 503 is used.
                val genericResult = parseGenericResult(response.errorBody()?.bytes())
                val mappedCode = genericResult?.statusCode ?: response.raw().code
                val failure = mapStatusCode(mappedCode)
                val msg = genericResult?.message ?: response.raw().message
                // When mapStatusCode returns 998, the failure carries the raw HTTP code instead of
                // the mapped value.
                ApiResponse(
                    failure =
                        failureOf(if (failure == 998) response.raw().code else failure, msg)
                )
            }
        } catch (e: IOException) {
            ApiResponse(failure = failureFromException(e))
        }
    }

    override suspend fun renewQuavotia(): ApiResponse<Unit> {
        return try {
            val response = service.renewQuavotia()
            if (response.isSuccessful) {
                // Evaluated only for its non-null assertion; the returned result is always Unit.
                response.body()!!
                ApiResponse(
                    result = Unit
                )
            } else {
                val genericResult = parseGenericResult(response.errorBody()?.bytes())
                val mappedCode = genericResult?.statusCode ?: response.raw().code
                val failure = mapStatusCode(mappedCode)
                val msg = genericResult?.message ?: response.raw().message
                ApiResponse(
                    failure =
                        failureOf(if (failure == 998) response.raw().code else failure, msg)
                )
            }
        } catch (e: IOException) {
            ApiResponse(failure = failureFromException(e))
        }
    }

    /**
     * Formats in GMT with Locale.US so that day and month names do not depend on the device
     * locale. This single instance is shared by both migration-config calls.
     */
    private val dateFormat = SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US).apply { timeZone = TimeZone.getTimeZone("GMT") }

    override suspend fun getMigrationConfigWithParcels(
        parcelId: String
    ): ApiResponse<MigrationConfigWithParcels> {
        try {
            // The time comes from config.instantProvider rather than directly from the system
            // clock.
            val dateHeader = dateFormat.format(Date.from(config.instantProvider.invoke()))

            // Passing null for limit is the only difference from the paged overload below.
            val response = service.migrationConfigWithParcels(dateHeader, null, parcelId)
            return if (response.isSuccessful) {
                val body = response.body()!!
                val responseInstant = response.raw().headers.getInstant("date")
                // Duration.between(server, local) gives local minus server: a server header of
                // 10:00:00 read at local 10:00:05 gives a skew of +5 s. With no date header, both
                // ends come from instantProvider, so the skew is near zero.
                val skew = Duration.between(responseInstant ?: config.instantProvider.invoke(), config.instantProvider.invoke())
                ApiResponse<MigrationConfigWithParcels>(
                    result = ParcelMigrationMapper.toMigrationConfigWithParcels(body, skew)
                )
            } else {
                val genericResult = parseGenericResult(response.errorBody()?.bytes())
                val mappedCode = genericResult?.statusCode ?: response.raw().code
                val failure = mapStatusCode(mappedCode)
                val msg = genericResult?.message ?: response.raw().message
                ApiResponse<MigrationConfigWithParcels>(
                    failure =
                        failureOf(if (failure == 998) response.raw().code else failure, msg)
                )
            }
        } catch (e: IOException) {
            return ApiResponse(failure = failureFromException(e))
        }
    }

    /**
     * Same flow as the single-parcel overload, but it forwards a limit, and parcelId may be null.
     */
    override suspend fun getMigrationConfigWithParcels(
        limit: Int,
        parcelId: String?
    ): ApiResponse<MigrationConfigWithParcels> {
        return try {
            val dateHeader = dateFormat.format(Date.from(config.instantProvider.invoke()))

            val response = service.migrationConfigWithParcels(dateHeader, limit, parcelId)
            if (response.isSuccessful) {
                val body = response.body()!!
                val responseInstant = response.raw().headers.getInstant("date")
                val skew = Duration.between(responseInstant ?: config.instantProvider.invoke(), config.instantProvider.invoke())
                ApiResponse(
                    result = ParcelMigrationMapper.toMigrationConfigWithParcels(body, skew)
                )
            } else {
                val genericResult = parseGenericResult(response.errorBody()?.bytes())
                val mappedCode = genericResult?.statusCode ?: response.raw().code
                val failure = mapStatusCode(mappedCode)
                val msg = genericResult?.message ?: response.raw().message
                ApiResponse(
                    failure =
                        failureOf(if (failure == 998) response.raw().code else failure, msg)
                )
            }
        } catch (e: IOException) {
            // Network and I/O errors become a failure ApiResponse instead of propagating to the
            // caller.
            ApiResponse(failure = failureFromException(e))
        }
    }
}
