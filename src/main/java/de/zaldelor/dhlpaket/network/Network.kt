package de.zaldelor.dhlpaket.network

import app.net.interceptor.AuthTokenInterceptor
import app.net.interceptor.BasicAuthInterceptor
import app.net.interceptor.HeaderInterceptor
import app.net.interceptor.UserAgentInterceptor
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import de.torvibex.paket.network.internal.gson.DateTypeAdapter
import de.torvibex.paket.network.internal.gson.FailureTypeAdapter
import de.torvibex.paket.network.internal.gson.PodIdTypeAdapter
import de.zaldelor.dhlpaket.base.redux.NotYetKnown
import de.zaldelor.dhlpaket.network.welrario.models.PodId
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.io.IOException
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * Shared helpers of the API clients: the Retrofit set-up from a [ClientConfig] and the mapping of
 * status codes and error bodies to [Failure]s.
 */

/** Code that [mapStatusCode] gives for a status it doesn't know (the same as [NotYetKnown]). */
private const val UNMAPPED = 998

/** Codes for which [failureOf] has a failure of its own. */
private val KNOWN_CODES = setOf(200, 400, 401, 403, 500, 503, 900, 901, 902, 904, 905, 906, 907, 999)

/** Gson of the API clients, with the adapters of the network models. */
val networkGson: Gson by lazy {
    GsonBuilder()
        .registerTypeAdapter(Failure::class.java, FailureTypeAdapter())
        .registerTypeAdapter(PodId::class.java, PodIdTypeAdapter())
        .registerTypeAdapter(Date::class.java, DateTypeAdapter())
        .create()
}

/** Name of a status code: the HTTP reason phrase or the name of the API's own code. */
fun statusText(code: Int): String = when (code) {
    200 -> "OK"
    400 -> "Bad Request"
    401 -> "Unauthorized"
    403 -> "Forbidden"
    404 -> "Not Found"
    409 -> "Conflict"
    500 -> "Internal Server Error"
    503 -> "Service Unavailable"
    900 -> "Welrario not booked"
    901 -> "No parcels in ADM"
    902 -> "Invalid API key"
    904 -> "Missing postnumber"
    905 -> "Missing 2FA"
    906 -> "TAN requested before"
    907 -> "Device id mismatch user"
    UNMAPPED -> "Not yet known"
    999 -> "Unexpected failure"
    else -> "Status $code"
}

/** The status code itself when the API knows it, else 998. */
fun mapStatusCode(code: Int): Int = if (code in KNOWN_CODES) code else UNMAPPED

/** The failure that stands for a status code. */
fun failureOf(code: Int, message: String): Failure = when (code) {
    200 -> Failure.None
    400 -> BadRequest(message)
    401 -> Unauthorized(message)
    403 -> Forbidden(message)
    500 -> InternalServerError(message)
    503 -> ServiceUnavailable(message)
    900 -> WelrarioNotBooked(message)
    901 -> NoParcelsInAdm(message)
    902 -> InvalidApiKey(message)
    904 -> MissingPostnumber(message)
    905 -> Missing2FA(message)
    906 -> TanRequestedBefore(message)
    907 -> DeviceIdMismatchUser(message)
    UNMAPPED -> NotYetKnown()
    999 -> UnexpectedFailure(message)
    in 400..499 -> ClientError(code, message)
    in 500..599 -> ServerError(code, message)
    else -> UnknownError(code, message)
}

/** A transport failure (no connection, timeout, unreadable body). */
fun failureFromException(exception: IOException): Failure =
    UnexpectedFailure(exception.message ?: exception.javaClass.simpleName)

/** Reads the API's error body ({"statusCode":..., "message":...}); null when it isn't one. */
fun parseGenericResult(bytes: ByteArray?): GenericResult? {
    if (bytes == null || bytes.isEmpty()) return null
    return try {
        val json = networkGson.fromJson(String(bytes, Charsets.UTF_8), JsonObject::class.java)
            ?: return null
        val statusCode = json.get("statusCode")?.takeIf { it.isJsonPrimitive }?.asInt ?: return null
        val message = json.get("message")?.takeIf { it.isJsonPrimitive }?.asString ?: statusText(statusCode)
        val status = json.get("status")?.takeIf { it.isJsonPrimitive }?.asString
        if (status != null) GenericResult(statusCode, status, message) else GenericResult(statusCode, message = message)
    } catch (e: RuntimeException) {
        null
    }
}

/** Retrofit for one API: base address, basic auth, API key, user agent, auth token and logging. */
fun createRetrofit(config: ClientConfig): Retrofit {
    val client = OkHttpClient.Builder()
        .readTimeout(config.readTimeoutMs, TimeUnit.MILLISECONDS)
        .writeTimeout(config.writeTimeoutMs, TimeUnit.MILLISECONDS)
        .connectTimeout(config.connectTimeoutMs, TimeUnit.MILLISECONDS)
        .retryOnConnectionFailure(config.retryOnConnectionFailure)
    if (config.httpUser.isNotEmpty()) {
        client.addInterceptor(BasicAuthInterceptor(config.httpUser, config.httpPass))
    }
    if (config.apiKeyHeader.isNotEmpty()) {
        client.addInterceptor(HeaderInterceptor(config.apiKeyHeader, config.apiKeyValue))
    }
    if (config.appUa.isNotEmpty()) {
        client.addInterceptor(UserAgentInterceptor(config.appUa))
    }
    config.tokenReader?.let { client.addInterceptor(AuthTokenInterceptor(config, it)) }
    config.additionalInterceptors.forEach { client.addInterceptor(it) }
    if (config.isDebug) {
        client.addInterceptor(HttpLoggingInterceptor().setLevel(
            when (config.logLevel) {
                LogLevel.None -> HttpLoggingInterceptor.Level.NONE
                LogLevel.Basic -> HttpLoggingInterceptor.Level.BASIC
                LogLevel.Headers -> HttpLoggingInterceptor.Level.HEADERS
                LogLevel.Body -> HttpLoggingInterceptor.Level.BODY
            }
        ))
    }
    return Retrofit.Builder()
        .baseUrl(config.baseUrl)
        .client(client.build())
        .addConverterFactory(GsonConverterFactory.create(networkGson))
        .build()
}
