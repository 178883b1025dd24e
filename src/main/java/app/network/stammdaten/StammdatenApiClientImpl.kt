/*
 * Implements StammdatenApiClient by sending each call through a Retrofit-built StammdatenService
 * and turning the raw Retrofit Response into an ApiResponse or ApiResponseWithBusinessFailure
 * value. The methods share one path: a successful response yields its body, while an error
 * response is parsed and mapped to a failure. All methods except customerData first read the error
 * body as the call's own error model (RegistrationError or CreateRegTokenError) and, when that
 * carries a description, return a BusinessFailure. Otherwise the same bytes are read as a generic
 * result, whose status code and message drive LazyFactory.createFailure, and an IOException
 * becomes a failure through LazyFactory.failureFromException.
 */
package app.network.stammdaten

import app.info.util.LazyFactory
import de.zaldelor.dhlpaket.network.ApiResponse
import de.zaldelor.dhlpaket.network.ApiResponseWithBusinessFailure
import de.zaldelor.dhlpaket.network.BusinessFailure
import de.zaldelor.dhlpaket.network.ClientConfig
import de.zaldelor.dhlpaket.network.stammdaten.StammdatenApiClient
import de.zaldelor.dhlpaket.network.stammdaten.StammdatenService
import de.zaldelor.dhlpaket.network.stammdaten.models.AuthToken
import de.zaldelor.dhlpaket.network.stammdaten.models.CreateRegTokenError
import de.zaldelor.dhlpaket.network.stammdaten.models.CustomerData
import de.zaldelor.dhlpaket.network.stammdaten.models.Device
import de.zaldelor.dhlpaket.network.stammdaten.models.DirectRegistration
import de.zaldelor.dhlpaket.network.stammdaten.models.RegTokenRegistration
import de.zaldelor.dhlpaket.network.stammdaten.models.RegisterData
import de.zaldelor.dhlpaket.network.stammdaten.models.RegistrationError
import de.zaldelor.dhlpaket.network.stammdaten.models.StartRegistration
import de.zaldelor.dhlpaket.network.stammdaten.models.TokenRegistration
import retrofit2.Retrofit
import java.io.IOException

/**
 * The only shared state is the Retrofit instance and the service built from it. Methods keep
 * nothing between calls, so callers can use them in any order.
 */
class StammdatenApiClientImpl(config: ClientConfig) : StammdatenApiClient {
    /**
     * Built from config when the client is constructed. It is declared before serviceLazy, so it
     * is already set whenever the block below runs, because property initialisers run top to
     * bottom.
     */
    private val retrofit: Retrofit = LazyFactory.createRetrofit(config)
    /**
     * The service interface is created from retrofit inside this block rather than directly in the
     * constructor. Methods reach it through the service getter at the bottom of the class.
     */
    private val serviceLazy = LazyFactory.lazy { retrofit.create(StammdatenService::class.java) }

    override suspend fun authToken(
        token: String,
    ): ApiResponseWithBusinessFailure<AuthToken?, RegistrationError> {
        // Only IOException is caught, so a network failure becomes a failure value. Other
        // exceptions, including coroutine CancellationException, still propagate to the caller.
        return try {
            // The token argument is sent as the service's deviceId parameter.
            val response = service.authToken(deviceId = token)
            // isSuccessful is true for HTTP codes 200 through 299; every other code takes the
            // error path below.
            if (response.isSuccessful) {
                // A successful response must carry a body. A null body makes !! throw
                // NullPointerException, which the IOException handler does not catch.
                ApiResponseWithBusinessFailure(response.body()!!)
            } else {
                // The error body is read into a byte array once and the same bytes go to both
                // parsers, because a response body stream can be consumed only once. With no error
                // body, bytes is null and both parsers receive null.
                val bytes = response.errorBody()?.bytes()
                // First attempt: read the bytes as the call-specific RegistrationError.
                val fallbackError = LazyFactory.parseError(RegistrationError::class.java, bytes)
                // The description decides the branch. An error body that parses but has a null
                // description is handled as if it had not parsed at all.
                if (fallbackError?.description != null) {
                    // Business failure: the HTTP status is mapped directly, with no 998 fallback.
                    // The server's description becomes the message, and the parsed error object
                    // travels along for callers that need its other fields.
                    ApiResponseWithBusinessFailure(BusinessFailure(LazyFactory.mapStatusCode(response.code()),
                        fallbackError.description,
                        fallbackError))
                } else {
                    // Second attempt: the same bytes are read as a generic result, which may
                    // supply its own status code and message.
                    val resultError = LazyFactory.parseGenericResult(bytes)

                    // A status code in the body wins over the HTTP status. With no generic result,
                    // or one whose statusCode is null, the HTTP code is used.
                    val statusCode = resultError?.statusCode ?: response.code()
                    // Worked example: a 500 response whose body gives statusCode 42 maps 42. If
                    // mapStatusCode(42) returns 998, the failure carries 500, the HTTP code, not
                    // 42; any other mapped value is used as is.
                    val eventType = LazyFactory.mapStatusCode(statusCode)
                    // Likewise the body's message wins, else the HTTP reason phrase from
                    // response.message() is used.
                    val message = resultError?.message ?: response.message()
                    // a mapped code of 998 falls back to the HTTP status code
                    ApiResponseWithBusinessFailure(LazyFactory.createFailure(if (eventType == 998) response.code() else eventType,
                        message))
                }
            }
        } catch (exception: IOException) {
            // Timeouts, lost connections and other I/O errors end here and are turned into a
            // failure value by failureFromException.
            ApiResponseWithBusinessFailure(LazyFactory.failureFromException(exception))
        }
    }

    /**
     * Sends startRegistration and returns RegisterData on success. Errors follow the same
     * two-stage parsing as authToken, with RegistrationError as the business error model.
     */
    override suspend fun beginRegistration(
        startRegistration: StartRegistration,
    ): ApiResponseWithBusinessFailure<RegisterData, RegistrationError> {
        return try {
            val response = service.beginRegistration(startRegistration = startRegistration)
            if (response.isSuccessful) {
                ApiResponseWithBusinessFailure(response.body()!!)
            } else {
                val bytes = response.errorBody()?.bytes()
                val fallbackError = LazyFactory.parseError(RegistrationError::class.java, bytes)
                if (fallbackError?.description != null) {
                    ApiResponseWithBusinessFailure(BusinessFailure(LazyFactory.mapStatusCode(response.code()),
                        fallbackError.description,
                        fallbackError))
                } else {
                    val resultError = LazyFactory.parseGenericResult(bytes)

                    val statusCode = resultError?.statusCode ?: response.code()
                    val eventType = LazyFactory.mapStatusCode(statusCode)
                    val message = resultError?.message ?: response.message()
                    // a mapped code of 998 falls back to the HTTP status code
                    ApiResponseWithBusinessFailure(LazyFactory.createFailure(if (eventType == 998) response.code() else eventType,
                        message))
                }
            }
        } catch (exception: IOException) {
            ApiResponseWithBusinessFailure(LazyFactory.failureFromException(exception))
        }
    }

    /**
     * Takes no input and yields Unit on success. Its business error model is CreateRegTokenError
     * rather than RegistrationError, so the first parse targets that type.
     */
    override suspend fun createRegToken(): ApiResponseWithBusinessFailure<Unit, CreateRegTokenError> {
        return try {
            val response = service.createRegToken()
            if (response.isSuccessful) {
                ApiResponseWithBusinessFailure(response.body()!!)
            } else {
                val bytes = response.errorBody()?.bytes()
                val fallbackError = LazyFactory.parseError(CreateRegTokenError::class.java, bytes)
                if (fallbackError?.description != null) {
                    ApiResponseWithBusinessFailure(BusinessFailure(LazyFactory.mapStatusCode(response.code()),
                        fallbackError.description,
                        fallbackError))
                } else {
                    val resultError = LazyFactory.parseGenericResult(bytes)

                    val statusCode = resultError?.statusCode ?: response.code()
                    val eventType = LazyFactory.mapStatusCode(statusCode)
                    val message = resultError?.message ?: response.message()
                    // a mapped code of 998 falls back to the HTTP status code
                    ApiResponseWithBusinessFailure(LazyFactory.createFailure(if (eventType == 998) response.code() else eventType,
                        message))
                }
            }
        } catch (exception: IOException) {
            ApiResponseWithBusinessFailure(LazyFactory.failureFromException(exception))
        }
    }

    /**
     * Returns a plain ApiResponse with no business-failure type. The error body is therefore read
     * only as a generic result, and there is no description-based branch.
     */
    override suspend fun customerData(): ApiResponse<CustomerData> {
        return try {
            val response = service.customerData()
            if (response.isSuccessful) {
                ApiResponse(response.body()!!)
            } else {
                // The bytes are passed inline here because only one parser consumes them.
                val resultError = LazyFactory.parseGenericResult(response.errorBody()?.bytes())

                val statusCode = resultError?.statusCode ?: response.code()
                val eventType = LazyFactory.mapStatusCode(statusCode)
                val message = resultError?.message ?: response.message()
                // a mapped code of 998 falls back to the HTTP status code
                ApiResponse(LazyFactory.createFailure(if (eventType == 998) response.code() else eventType,
                    message))
            }
        } catch (exception: IOException) {
            ApiResponse(LazyFactory.failureFromException(exception))
        }
    }

    /**
     * The deviceId names the device to remove through service.deleteDevice. Success yields Unit,
     * and errors are handled exactly as in authToken.
     */
    override suspend fun delete(deviceId: String): ApiResponseWithBusinessFailure<Unit, RegistrationError> {
        return try {
            val response = service.deleteDevice(deviceId = deviceId)
            if (response.isSuccessful) {
                ApiResponseWithBusinessFailure(response.body()!!)
            } else {
                val bytes = response.errorBody()?.bytes()
                val fallbackError = LazyFactory.parseError(RegistrationError::class.java, bytes)
                if (fallbackError?.description != null) {
                    ApiResponseWithBusinessFailure(BusinessFailure(LazyFactory.mapStatusCode(response.code()),
                        fallbackError.description,
                        fallbackError))
                } else {
                    val resultError = LazyFactory.parseGenericResult(bytes)

                    val statusCode = resultError?.statusCode ?: response.code()
                    val eventType = LazyFactory.mapStatusCode(statusCode)
                    val message = resultError?.message ?: response.message()
                    // a mapped code of 998 falls back to the HTTP status code
                    ApiResponseWithBusinessFailure(LazyFactory.createFailure(if (eventType == 998) response.code() else eventType,
                        message))
                }
            }
        } catch (exception: IOException) {
            ApiResponseWithBusinessFailure(LazyFactory.failureFromException(exception))
        }
    }

    /**
     * Success yields a nullable list of nullable Device entries. The !! only rejects a null body,
     * so callers must still handle null entries inside the list.
     */
    override suspend fun devices(): ApiResponseWithBusinessFailure<List<Device?>?, RegistrationError> {
        return try {
            val response = service.devices()
            if (response.isSuccessful) {
                ApiResponseWithBusinessFailure(response.body()!!)
            } else {
                val bytes = response.errorBody()?.bytes()
                val fallbackError = LazyFactory.parseError(RegistrationError::class.java, bytes)
                if (fallbackError?.description != null) {
                    ApiResponseWithBusinessFailure(BusinessFailure(LazyFactory.mapStatusCode(response.code()),
                        fallbackError.description,
                        fallbackError))
                } else {
                    val resultError = LazyFactory.parseGenericResult(bytes)

                    val statusCode = resultError?.statusCode ?: response.code()
                    val eventType = LazyFactory.mapStatusCode(statusCode)
                    val message = resultError?.message ?: response.message()
                    // a mapped code of 998 falls back to the HTTP status code
                    ApiResponseWithBusinessFailure(LazyFactory.createFailure(if (eventType == 998) response.code() else eventType,
                        message))
                }
            }
        } catch (exception: IOException) {
            ApiResponseWithBusinessFailure(LazyFactory.failureFromException(exception))
        }
    }

    /**
     * Sends a TokenRegistration to the card-number endpoint. The same request type is also
     * accepted by registerByPeerDevice and registerByVerifyToken, which differ only in the service
     * method called.
     */
    override suspend fun registerByCardNumber(
        tokenRegistration: TokenRegistration,
    ): ApiResponseWithBusinessFailure<Device?, RegistrationError> {
        return try {
            val response =
                service.registerByCardNumber(tokenRegistration = tokenRegistration)
            if (response.isSuccessful) {
                ApiResponseWithBusinessFailure(response.body()!!)
            } else {
                val bytes = response.errorBody()?.bytes()
                val fallbackError = LazyFactory.parseError(RegistrationError::class.java, bytes)
                if (fallbackError?.description != null) {
                    ApiResponseWithBusinessFailure(BusinessFailure(LazyFactory.mapStatusCode(response.code()),
                        fallbackError.description,
                        fallbackError))
                } else {
                    val resultError = LazyFactory.parseGenericResult(bytes)

                    val statusCode = resultError?.statusCode ?: response.code()
                    val eventType = LazyFactory.mapStatusCode(statusCode)
                    val message = resultError?.message ?: response.message()
                    // a mapped code of 998 falls back to the HTTP status code
                    ApiResponseWithBusinessFailure(LazyFactory.createFailure(if (eventType == 998) response.code() else eventType,
                        message))
                }
            }
        } catch (exception: IOException) {
            ApiResponseWithBusinessFailure(LazyFactory.failureFromException(exception))
        }
    }

    /**
     * Same request and result types as registerByCardNumber, with only
     * service.registerByPeerDevice differing. Any change to the error handling must be repeated in
     * each copy of this block.
     */
    override suspend fun registerByPeerDevice(
        tokenRegistration: TokenRegistration,
    ): ApiResponseWithBusinessFailure<Device?, RegistrationError> {
        return try {
            val response = service.registerByPeerDevice(tokenRegistration = tokenRegistration)
            if (response.isSuccessful) {
                ApiResponseWithBusinessFailure(response.body()!!)
            } else {
                val bytes = response.errorBody()?.bytes()
                val fallbackError = LazyFactory.parseError(RegistrationError::class.java, bytes)
                if (fallbackError?.description != null) {
                    ApiResponseWithBusinessFailure(BusinessFailure(LazyFactory.mapStatusCode(response.code()),
                        fallbackError.description,
                        fallbackError))
                } else {
                    val resultError = LazyFactory.parseGenericResult(bytes)

                    val statusCode = resultError?.statusCode ?: response.code()
                    val eventType = LazyFactory.mapStatusCode(statusCode)
                    val message = resultError?.message ?: response.message()
                    // a mapped code of 998 falls back to the HTTP status code
                    ApiResponseWithBusinessFailure(LazyFactory.createFailure(if (eventType == 998) response.code() else eventType,
                        message))
                }
            }
        } catch (exception: IOException) {
            ApiResponseWithBusinessFailure(LazyFactory.failureFromException(exception))
        }
    }

    /**
     * Takes a RegTokenRegistration, the only method using that model. Success yields a nullable
     * Device.
     */
    override suspend fun registerByRegToken(
        regTokenRegistration: RegTokenRegistration,
    ): ApiResponseWithBusinessFailure<Device?, RegistrationError> {
        return try {
            val response =
                service.registerByRegToken(regTokenRegistration = regTokenRegistration)
            if (response.isSuccessful) {
                ApiResponseWithBusinessFailure(response.body()!!)
            } else {
                val bytes = response.errorBody()?.bytes()
                val fallbackError = LazyFactory.parseError(RegistrationError::class.java, bytes)
                if (fallbackError?.description != null) {
                    ApiResponseWithBusinessFailure(BusinessFailure(LazyFactory.mapStatusCode(response.code()),
                        fallbackError.description,
                        fallbackError))
                } else {
                    val resultError = LazyFactory.parseGenericResult(bytes)

                    val statusCode = resultError?.statusCode ?: response.code()
                    val eventType = LazyFactory.mapStatusCode(statusCode)
                    val message = resultError?.message ?: response.message()

                    // a mapped code of 998 falls back to the HTTP status code
                    ApiResponseWithBusinessFailure(LazyFactory.createFailure(if (eventType == 998) response.code() else eventType,
                        message))
                }
            }
        } catch (exception: IOException) {
            ApiResponseWithBusinessFailure(LazyFactory.failureFromException(exception))
        }
    }

    /**
     * Sends the TokenRegistration through the verify-token endpoint. Its result and error handling
     * match the other register methods.
     */
    override suspend fun registerByVerifyToken(
        tokenRegistration: TokenRegistration,
    ): ApiResponseWithBusinessFailure<Device?, RegistrationError> {
        return try {
            val response = service.registerByVerifyToken(tokenRegistration = tokenRegistration)
            if (response.isSuccessful) {
                ApiResponseWithBusinessFailure(response.body()!!)
            } else {
                val bytes = response.errorBody()?.bytes()
                val fallbackError = LazyFactory.parseError(RegistrationError::class.java, bytes)
                if (fallbackError?.description != null) {
                    ApiResponseWithBusinessFailure(BusinessFailure(LazyFactory.mapStatusCode(response.code()),
                        fallbackError.description,
                        fallbackError))
                } else {
                    val resultError = LazyFactory.parseGenericResult(bytes)

                    val statusCode = resultError?.statusCode ?: response.code()
                    val eventType = LazyFactory.mapStatusCode(statusCode)
                    val message = resultError?.message ?: response.message()
                    // a mapped code of 998 falls back to the HTTP status code
                    ApiResponseWithBusinessFailure(LazyFactory.createFailure(if (eventType == 998) response.code() else eventType,
                        message))
                }
            }
        } catch (exception: IOException) {
            ApiResponseWithBusinessFailure(LazyFactory.failureFromException(exception))
        }
    }

    /**
     * Takes a DirectRegistration. Like the other register methods, it returns the registered
     * Device on success, and a RegistrationError-based BusinessFailure when the server supplies a
     * description.
     */
    override suspend fun registerDirect(
        directRegistration: DirectRegistration,
    ): ApiResponseWithBusinessFailure<Device?, RegistrationError> {
        return try {
            val response = service.registerDirect(directRegistration = directRegistration)
            if (response.isSuccessful) {
                ApiResponseWithBusinessFailure(response.body()!!)
            } else {
                val bytes = response.errorBody()?.bytes()
                val fallbackError = LazyFactory.parseError(RegistrationError::class.java, bytes)
                if (fallbackError?.description != null) {
                    ApiResponseWithBusinessFailure(BusinessFailure(LazyFactory.mapStatusCode(response.code()),
                        fallbackError.description,
                        fallbackError))
                } else {
                    val resultError = LazyFactory.parseGenericResult(bytes)

                    val statusCode = resultError?.statusCode ?: response.code()
                    val eventType = LazyFactory.mapStatusCode(statusCode)
                    val message = resultError?.message ?: response.message()
                    // a mapped code of 998 falls back to the HTTP status code
                    ApiResponseWithBusinessFailure(LazyFactory.createFailure(if (eventType == 998) response.code() else eventType,
                        message))
                }
            }
        } catch (exception: IOException) {
            ApiResponseWithBusinessFailure(LazyFactory.failureFromException(exception))
        }
    }

    /**
     * Every method reads the service through this getter, which returns serviceLazy.value. Because
     * it is a getter rather than a stored property, it can be declared after the methods that use
     * it.
     */
    private val service get() = serviceLazy.value
}
