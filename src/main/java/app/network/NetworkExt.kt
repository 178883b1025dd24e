package app.network

import de.zaldelor.dhlpaket.network.ClientConfig
import de.zaldelor.dhlpaket.network.Failure
import de.zaldelor.dhlpaket.network.GenericResult
import java.io.IOException

/**
 * The API clients' helpers under the names the push client uses, handed on to the shared ones of
 * de.zaldelor.dhlpaket.network (Network.kt).
 */

/** Retrofit for the API this config describes. */
fun ClientConfig.createRetrofit() = de.zaldelor.dhlpaket.network.createRetrofit(this)

/** The API's generic error body, or null. */
fun ByteArray?.toGenericResult(): GenericResult? = de.zaldelor.dhlpaket.network.parseGenericResult(this)

/** The status code itself when the API knows it, else 998. */
fun mapStatusCode(code: Int): Int = de.zaldelor.dhlpaket.network.mapStatusCode(code)

/** The failure that stands for a status code. */
fun failureOf(code: Int, message: String): Failure = de.zaldelor.dhlpaket.network.failureOf(code, message)

/** A transport failure. */
fun IOException.toFailure(): Failure = de.zaldelor.dhlpaket.network.failureFromException(this)
