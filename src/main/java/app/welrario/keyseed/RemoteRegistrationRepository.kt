/*
 * Handles the remote side of device registration: it fetches and decrypts an auth token, starts a
 * registration to get a challenge and the offered methods, creates a registration token, lists
 * devices and registers the device by card number, peer device, registration token or directly.
 * Each method runs its apiClient call on ioDispatcher and then resolves the
 * ApiResponseWithBusinessFailure in a fixed order. A result goes to onSuccess, a business error is
 * mapped by mapper and passed to onError with its description, and anything else reaches onError
 * with an empty message. The register methods build their signed payloads with
 * registrationParamsMapper and deviceRequestMapper inside the same IO context. The only shared
 * state is the beginRegistration response cache and the card-registration flag it was fetched for,
 * so a challenge later handed to a register method may come from a cached response.
 */
package app.welrario.keyseed

import android.annotation.SuppressLint
import app.customercard.CustomerCard
import app.registration.model.AuthToken2
import app.registration.model.BeginRegistration
import app.registration.model.CreateRegTokenError2
import app.registration.model.CustomerKeySeed
import app.registration.model.Device2
import app.registration.model.RegistrationError2
import app.registration.model.RegistrationMethod
import app.registration.request.CryptoConfig
import app.registration.request.DeviceInfo
import app.registration.request.RegistrationErrorMapper
import app.registration.request.RegistrationRequestFactory
import de.zaldelor.dhlpaket.network.ApiResponseWithBusinessFailure
import de.zaldelor.dhlpaket.network.stammdaten.StammdatenApiClient
import de.zaldelor.dhlpaket.network.stammdaten.models.AuthToken
import de.zaldelor.dhlpaket.network.stammdaten.models.CreateRegTokenError
import de.zaldelor.dhlpaket.network.stammdaten.models.Device
import de.zaldelor.dhlpaket.network.stammdaten.models.DirectRegistration
import de.zaldelor.dhlpaket.network.stammdaten.models.RegTokenRegistration
import de.zaldelor.dhlpaket.network.stammdaten.models.RegisterData
import de.zaldelor.dhlpaket.network.stammdaten.models.RegisterOption
import de.zaldelor.dhlpaket.network.stammdaten.models.RegistrationError
import de.zaldelor.dhlpaket.network.stammdaten.models.StartRegistration
import de.zaldelor.dhlpaket.network.stammdaten.models.TokenRegistration
import de.zaldelor.dhlpaket.welrario.repository.registration.RemoteRegistrationDataSource
import java.nio.charset.StandardCharsets
import java.time.Duration
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeParseException
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import app.log.Logger2 as Logger
import app.info.util.LazyFactory
import app.lps.util.decodeBase64
import app.lps.util.encodeBase64

/**
 * NewApi lint warnings are suppressed for the whole class, which relies on java.time types such as
 * Instant, Duration and LocalDateTime.
 */
@SuppressLint("NewApi")
internal class RemoteRegistrationRepository(
    private val deviceRequestMapper: DeviceInfo,
    private val registrationParamsMapper: RegistrationRequestFactory,
    private val verifierParamsMapper: CryptoConfig,
    private val apiClient: StammdatenApiClient,
    private val mapper: RegistrationErrorMapper,
    private val ioDispatcher: CoroutineDispatcher,
    private val cacheSeconds: Int,
) : RemoteRegistrationDataSource {
    /**
     * Created on first use with an expiry window of cacheSeconds, so a value of 30 becomes
     * Duration.ofSeconds(30); only beginRegistration reads, fills and resets it.
     */
    private val cache by lazy {
        CachedResponse<ApiResponseWithBusinessFailure<RegisterData, RegistrationError>>(Duration.ofSeconds(cacheSeconds.toLong()))
    }

    /** The isCardRegistration value that the cached beginRegistration entry belongs to. */
    private var cachedCardRegistration: Boolean? = null

    /**
     * Requests a token for the seed's device id, sending an empty string when deviceId is null. It
     * decrypts the token's payload with a seed derived from seedBase64 and passes the plain text,
     * together with the server's validUntil, to onSuccess.
     */
    override suspend fun authToken(
        customerKeySeed: CustomerKeySeed,
        onError: suspend (
            errorMessage: String,
            registrationError: RegistrationError2
        ) -> Unit,
        onSuccess: suspend (AuthToken2) -> Unit
    ) {
        val registerResponse: ApiResponseWithBusinessFailure<AuthToken?, RegistrationError> = withContext(ioDispatcher) {
            apiClient.authToken(customerKeySeed.deviceId ?: "")
        }

        if (registerResponse.hasResult) {
            val result: AuthToken = registerResponse.result!!
            // the token consists of two parts, the second one is the encrypted payload
            val maybeAuthToken = result.authToken.split(".")
                .takeIf { it.size == 2 }
                ?.get(1)
                ?.let { payload ->
                    @Suppress("TooGenericExceptionCaught")
                    val decrypted = try {
                        // This check sits inside the try, so a blank payload is logged and becomes
                        // null like any other decryption error instead of propagating to the
                        // caller.
                        require(!payload.isBlank()) { "empty base64Msg" }
                        // The !! turns a null seed into an exception, and the catch below absorbs
                        // it.
                        val seed = mapper.crypto.run { createSeed(customerKeySeed.seedBase64)!! }
                        val decryptedBytes = mapper.crypto.decryptMessage(
                            seed,
                            payload.decodeBase64()
                        )!!
                        // The decrypted bytes are read as UTF-8 to form the token string handed to
                        // AuthToken2.
                        String(decryptedBytes, StandardCharsets.UTF_8)
                    } catch (e: Exception) {
                        Logger.warning("decryptMessage failed", e)
                        null
                    }
                    // For example, "head.body" splits into two parts, so "body" is Base64-decoded
                    // and decrypted. "a.b.c" gives three parts, so maybeAuthToken stays null.
                    decrypted?.let { AuthToken2(it, result.validUntil) }
                }

            if (maybeAuthToken != null) {
                onSuccess(maybeAuthToken)
            } else {
                // A malformed or undecryptable token reports an empty message with both
                // RegistrationError2 fields null, which the caller sees exactly like a transport
                // failure.
                onError("", RegistrationError2(null, null))
            }
            return
        }

        // The mapped error's description doubles as the message. The return keeps the failure
        // branch below from firing a second onError.
        registerResponse.businessError?.also { businessError ->
            val registrationError = mapper.mapError(businessError)
            onError(
                registrationError.description,
                registrationError
            )
            return
        }

        // This branch is reached only when there is neither a result nor a business error. The
        // failure value itself is never inspected.
        registerResponse.failure.also {
            onError("", RegistrationError2(null, null))
        }
    }

    /**
     * Starts a registration, asking for the verify-token variant when isCardRegistration is true,
     * and converts the server's options into RegistrationMethod values. The response comes through
     * cache.get, so repeated calls with the same flag can see the same challenge.
     */
    override suspend fun beginRegistration(
        isCardRegistration: Boolean,
        onError: suspend (
            errorMessage: String,
            registrationError: RegistrationError2
        ) -> Unit,
        onSuccess: suspend (
            beginRegistration: BeginRegistration,
            validUntil: LocalDateTime
        ) -> Unit
    ) {
        val registerResponse =
            withContext(ioDispatcher) {
                // The network call is handed to cache.get as a lambda. An entry fetched for the
                // other isCardRegistration value is dropped first.
                if (cachedCardRegistration != isCardRegistration) {
                    // A null response paired with LocalDateTime.MIN is the empty-cache marker used
                    // again below. Because cachedCardRegistration starts as null, the very first
                    // call always takes this branch.
                    cache.cached = Pair<ApiResponseWithBusinessFailure<RegisterData, RegistrationError>?, LocalDateTime>(null, LocalDateTime.MIN)
                    cachedCardRegistration = isCardRegistration
                }
                cache.get {
                    apiClient.beginRegistration(
                        StartRegistration(hasVerifyToken = isCardRegistration)
                    )
                }
            }
        // hasResult is checked first, so a response that carries a result is treated as success
        // whatever else it holds.
        if (registerResponse.hasResult) {
            val result: RegisterData = registerResponse.result!!
            val challenge = result.challenge

            // Options map one-to-one onto RegistrationMethod. Unknown options are logged and
            // dropped by mapNotNull, so the list can be shorter than the server's, or even empty.
            val beginRegistration =
                BeginRegistration(
                    challenge,
                    result.registrationOptions.mapNotNull {
                        when (it) {
                            RegisterOption.Direct -> RegistrationMethod.Direct
                            RegisterOption.ByVerifyToken -> RegistrationMethod.VerifyToken
                            RegisterOption.ByRegToken -> RegistrationMethod.RegToken
                            RegisterOption.ByPeerDevice -> RegistrationMethod.PeerDevice
                            RegisterOption.ByCardNumber -> RegistrationMethod.CardNumber
                            else -> {
                                Logger.warning(
                                    "Unknown registration option: $it"
                                )
                                null
                            }
                        }
                    }
                )

            // validUntil is the timestamp stored with the cache entry. If the entry still holds
            // the MIN marker, cache.now() is used instead, so onSuccess never receives
            // LocalDateTime.MIN.
            onSuccess(
                beginRegistration,
                cache.cached.second.takeUnless { it == LocalDateTime.MIN }
                    ?: cache.now()
            )
            return
        }

        registerResponse.businessError?.also { businessError ->
            val registrationError = mapper.mapError(businessError)
            onError(
                registrationError.description,
                registrationError
            )
            return
        }

        // Clearing the entry on failure stops the failed response from being kept for the next
        // call. Business errors return earlier and leave the cached entry in place.
        cache.cached = Pair<ApiResponseWithBusinessFailure<RegisterData, RegistrationError>?, LocalDateTime>(null, LocalDateTime.MIN)
        registerResponse.failure.also {
            onError("", RegistrationError2(null, null))
        }
    }

    /**
     * Asks the server to create a registration token; success carries no data. A business error
     * becomes a CreateRegTokenError2 holding the server id, mapper's message for that id (or the
     * server description if mapper has none) and the parsed lastOrder time.
     */
    override suspend fun createRegToken(
        onError: suspend (
            errorMessage: String,
            registrationError: CreateRegTokenError2
        ) -> Unit,
        onSuccess: suspend () -> Unit
    ) {
        val registerResponse: ApiResponseWithBusinessFailure<Unit, CreateRegTokenError> = withContext(ioDispatcher) {
            apiClient.createRegToken()
        }
        if (registerResponse.hasResult) {
            // The !! only asserts that the Unit result is present; its value is discarded.
            registerResponse.result!!
            onSuccess()
            return
        }

        registerResponse.businessError?.also { businessError ->
            val createRegTokenError = CreateRegTokenError2(
                businessError.id,
                mapper.getErrorMessage(businessError.id) ?: businessError.description,
                try {
                    // A value ending in Z is parsed as an ISO instant. Any other value is read as
                    // a local date-time without offset and taken as UTC. A null lastOrder yields
                    // null, and text matching neither format is caught here and also yields null
                    // rather than breaking the error report.
                    val rawLastOrder = businessError.lastOrder
                    if (rawLastOrder != null && rawLastOrder.endsWith("Z")) {
                        Instant.parse(rawLastOrder)
                    } else {
                        rawLastOrder?.let { LocalDateTime.parse(it).toInstant(ZoneOffset.UTC) }
                    }
                } catch (e: DateTimeParseException) {
                    null
                }
            )
            onError(
                createRegTokenError.description,
                createRegTokenError
            )
            return
        }

        // A transport failure reports id 0, an empty description and no lastOrder.
        registerResponse.failure.also {
            onError("", CreateRegTokenError2(0, "", null))
        }
    }

    /**
     * Fetches the registered devices and maps every element, null entries included, through
     * mapper.mapDevice, keeping the server's order.
     */
    override suspend fun devices(
        onError: suspend (
            errorMessage: String,
            registrationError: RegistrationError2
        ) -> Unit,
        onSuccess: suspend (List<Device2>) -> Unit
    ) {
        val registerResponse: ApiResponseWithBusinessFailure<List<Device?>?, RegistrationError> =
            withContext(ioDispatcher) {
                apiClient.devices()
            }
        if (registerResponse.hasResult) {
            val result: List<Device?> = registerResponse.result!!
            onSuccess(result.map(mapper::mapDevice))
            return
        }

        registerResponse.businessError?.also { businessError ->
            val registrationError: RegistrationError2 = mapper.mapError(businessError)
            onError(
                registrationError.description,
                registrationError
            )
            return
        }

        registerResponse.failure.also {
            onError("", RegistrationError2(null, null))
        }
    }

    /**
     * Registers this device with a customer card: the card number is the third argument to
     * createRequest. The resulting challenge, challenge signature, token signature and a device
     * description built from the new public key form a TokenRegistration.
     */
    override suspend fun registerByCardNumber(
        customerKeySeed: CustomerKeySeed,
        challenge: String,
        customerCard: CustomerCard,
        onError: suspend (
            errorMessage: String,
            registrationError: RegistrationError2
        ) -> Unit,
        onSuccess: suspend (device: Device2) -> Unit
    ) {
        val registerResponse: ApiResponseWithBusinessFailure<Device?, RegistrationError> =
            withContext(ioDispatcher) {
                // Request building also runs inside withContext, so createRequest's work stays off
                // the caller's dispatcher.
                val registrationRequest = registrationParamsMapper.createRequest(
                    customerKeySeed,
                    challenge,
                    customerCard.cardNumber
                )

                val registration =
                    TokenRegistration(
                        challenge = registrationRequest.challengeBase64,
                        challengeSignature = registrationRequest.challengeSignature,
                        tokenSignature = registrationRequest.tokenSignature,
                        device = deviceRequestMapper.buildDeviceRequest(registrationRequest.publicKey)
                    )

                // A result is passed through mapper.mapDevice to onSuccess; errors follow the same
                // three-way split as the other methods.
                apiClient.registerByCardNumber(
                    registration
                )
            }
        if (registerResponse.hasResult) {
            onSuccess(
                mapper.mapDevice(registerResponse.result!!)
            )
            return
        }

        registerResponse.businessError?.also { businessError ->
            val registrationError: RegistrationError2 = mapper.mapError(businessError)
            onError(
                registrationError.description,
                registrationError
            )
            return
        }

        registerResponse.failure.also {
            onError("", RegistrationError2(null, null))
        }
    }

    /**
     * Follows the same flow as registerByCardNumber, except that the peer device id replaces the
     * card number in createRequest and the request goes to the peer-device endpoint.
     */
    override suspend fun registerByPeerDevice(
        customerKeySeed: CustomerKeySeed,
        challenge: String,
        peerDeviceId: String,
        onError: suspend (
            errorMessage: String,
            registrationError: RegistrationError2
        ) -> Unit,
        onSuccess: suspend (device: Device2) -> Unit
    ) {
        val registerResponse: ApiResponseWithBusinessFailure<Device?, RegistrationError> = withContext(ioDispatcher) {
            val registrationRequest = registrationParamsMapper.createRequest(
                customerKeySeed,
                challenge,
                peerDeviceId
            )

            val registration =
                TokenRegistration(
                    challenge = registrationRequest.challengeBase64,
                    challengeSignature = registrationRequest.challengeSignature,
                    tokenSignature = registrationRequest.tokenSignature,
                    device = deviceRequestMapper.buildDeviceRequest(registrationRequest.publicKey)
                )

            apiClient.registerByPeerDevice(
                registration
            )
        }
        if (registerResponse.hasResult) {
            onSuccess(
                mapper.mapDevice(registerResponse.result!!)
            )
            return
        }

        registerResponse.businessError?.also { businessError ->
            val registrationError: RegistrationError2 = mapper.mapError(businessError)
            onError(
                registrationError.description,
                registrationError
            )
            return
        }

        registerResponse.failure.also {
            onError("", RegistrationError2(null, null))
        }
    }

    /**
     * Registers with a registration token. Besides the challenge and device description, it sends
     * a verifier HMAC over the binary challenge, a signature over that HMAC, and the token's
     * trailing bytes as customerPassword.
     */
    override suspend fun registerByRegToken(
        customerKeySeed: CustomerKeySeed,
        challenge: String,
        regToken: String,
        onError: suspend (
            errorMessage: String,
            registrationError: RegistrationError2
        ) -> Unit,
        onSuccess: suspend (device: Device2) -> Unit
    ) {
        val registerResponse: ApiResponseWithBusinessFailure<Device?, RegistrationError> = withContext(ioDispatcher) {
            // createRequest gets an empty third argument here; the reg token enters only through
            // verifierInit below.
            val registrationRequest = registrationParamsMapper.createRequest(
                customerKeySeed,
                challenge,
                ""
            )

            // Returns three values in order: the token's trailing bytes, the HMAC, and a signature
            // of the HMAC made by LazyFactory.sign with the request key pair,
            // verifierParamsMapper.crypto and the seed's keyId.
            val verifierInit: (regToken: String) -> Triple<ByteArray, ByteArray, String> = { regToken ->
                val prefix = "urn:parcel.example:regtoken:v1:"
                // the decoded token holds the verifier key in its first 32 bytes
                // and the reg token signature in its last 32 bytes
                val (verifierKey, regTokenSignature) =
                    run {
                        // A token without the prefix, or with nothing after it, fails here. The
                        // IllegalArgumentException is not caught in this method, so it leaves
                        // registerByRegToken instead of reaching onError.
                        require(regToken.startsWith(prefix)) {
                            "Invalid RegToken format: Token prefix missing."
                        }
                        require(regToken.length > prefix.length) {
                            "Invalid RegToken format: Minimum length not reached."
                        }
                        val base64 = regToken.substring(prefix.length, regToken.length)
                        val bytes = base64.decodeBase64()
                        // For a 64-byte decode, the key is bytes 0 to 31 and the signature is
                        // bytes 32 to 63. A 40-byte decode overlaps them: key 0 to 31, signature 8
                        // to 39. Under 32 bytes, both parts are the whole array because the drop
                        // count is clamped to 0.
                        Pair<ByteArray, ByteArray>(
                            bytes.take(32).toByteArray(),
                            bytes
                                .drop((bytes.size - 32).coerceAtLeast(0))
                                .toByteArray()
                        )
                    }
                val verifierMac =
                    Mac.getInstance(verifierParamsMapper.hmacSha256.algorithm).run {
                        // The MAC key is the first 32 token bytes, under the algorithm name from
                        // verifierParamsMapper.hmacSha256. The MAC is computed over challengeBin
                        // rather than the Base64 challenge string.
                        val keySpec =
                            SecretKeySpec(
                                verifierKey,
                                verifierParamsMapper.hmacSha256.algorithm
                            )
                        init(keySpec)
                        doFinal(registrationRequest.challengeBin)
                    }
                val verifierSignature = LazyFactory.sign(
                    registrationRequest.keyPair,
                    verifierParamsMapper.crypto,
                    customerKeySeed.keyId,
                    verifierMac
                )

                Triple(
                    regTokenSignature,
                    verifierMac,
                    verifierSignature
                )
            }

            val (regTokenSignature, signedVerifierMac, verifierSignature) = verifierInit(regToken)

            // The MAC and the trailing token bytes are sent Base64-encoded, while
            // verifierSignature is already a String.
            val registration =
                RegTokenRegistration(
                    challenge = registrationRequest.challengeBase64,
                    verifier =
                    signedVerifierMac
                        .encodeBase64(),
                    verifierSignature = verifierSignature,
                    customerPassword = regTokenSignature.encodeBase64(),
                    device = deviceRequestMapper.buildDeviceRequest(registrationRequest.publicKey)
                )

            apiClient.registerByRegToken(
                registration
            )
        }
        if (registerResponse.hasResult) {
            onSuccess(
                mapper.mapDevice(registerResponse.result!!)
            )
            return
        }

        registerResponse.businessError?.also { businessError ->
            val registrationError: RegistrationError2 = mapper.mapError(businessError)
            onError(
                registrationError.description,
                registrationError
            )
            return
        }

        registerResponse.failure.let {
            onError("", RegistrationError2(null, null))
        }
    }

    /**
     * Registers with only the signed challenge and the device description; no token signature is
     * sent, and createRequest gets an empty third argument.
     */
    override suspend fun registerDirect(
        customerKeySeed: CustomerKeySeed,
        challenge: String,
        onError: suspend (
            errorMessage: String,
            registrationError: RegistrationError2
        ) -> Unit,
        onSuccess: suspend (device: Device2) -> Unit
    ) {
        val registerResponse: ApiResponseWithBusinessFailure<Device?, RegistrationError> = withContext(ioDispatcher) {
            val registrationRequest = registrationParamsMapper.createRequest(
                customerKeySeed,
                challenge,
                ""
            )
            val registration =
                DirectRegistration(
                    challenge = registrationRequest.challengeBase64,
                    challengeSignature = registrationRequest.challengeSignature,
                    device = deviceRequestMapper.buildDeviceRequest(registrationRequest.publicKey)
                )
            apiClient.registerDirect(
                registration
            )
        }
        if (registerResponse.hasResult) {
            onSuccess(
                mapper.mapDevice(registerResponse.result!!)
            )
            return
        }

        registerResponse.businessError?.also { businessError ->
            val registrationError: RegistrationError2 = mapper.mapError(businessError)
            onError(
                registrationError.description,
                registrationError
            )
            return
        }

        registerResponse.failure.also {
            onError("", RegistrationError2(null, null))
        }
    }
}
