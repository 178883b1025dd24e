/*
 * Declares the callback-based registration operations: fetching an auth token, creating a reg
 * token, listing devices, beginning a registration and four ways to register a device. Every
 * method suspends and reports its outcome through onSuccess or onFailure instead of a return
 * value, and each onFailure also carries a challenge string. The operations match
 * RemoteRegistrationDataSource one for one, except that this interface takes a postNumber string
 * wherever that one takes a CustomerKeySeed.
 */
package de.zaldelor.dhlpaket.welrario.repository.registration

import app.registration.model.AuthToken2 as AuthToken
import app.registration.model.BeginRegistration
import app.registration.model.CreateRegTokenError2 as CreateRegTokenError
import app.registration.model.Device2 as Device
import app.registration.model.RegistrationError2 as RegistrationError
import app.customercard.CustomerCard
import java.time.LocalDateTime

interface RegistrationProxy {
    suspend fun authToken(
        postNumber: String,
        onFailure: suspend (challenge: String, error: RegistrationError) -> Unit,
        onSuccess: suspend (authToken: AuthToken) -> Unit,
    )

    suspend fun createRegToken(
        onFailure: suspend (challenge: String, error: CreateRegTokenError) -> Unit,
        onSuccess: suspend () -> Unit,
    )

    suspend fun devices(
        onFailure: suspend (challenge: String, error: RegistrationError) -> Unit,
        onSuccess: suspend (devices: List<Device>) -> Unit,
    )

    /**
     * hasVerifyToken is the only input; on success the caller receives the BeginRegistration
     * response together with a creation timestamp.
     */
    suspend fun beginRegistration(
        hasVerifyToken: Boolean,
        onFailure: suspend (challenge: String, error: RegistrationError) -> Unit,
        onSuccess: suspend (beginResponse: BeginRegistration, creationDate: LocalDateTime) -> Unit,
    )

    /**
     * The four register variants share postNumber and challenge and differ only in the extra
     * credential they take. All of them succeed with the registered Device.
     */
    suspend fun registerByRegToken(
        postNumber: String,
        challenge: String,
        regToken: String,
        onFailure: suspend (challenge: String, error: RegistrationError) -> Unit,
        onSuccess: suspend (device: Device) -> Unit,
    )

    suspend fun registerByCardNumber(
        postNumber: String,
        challenge: String,
        customerCard: CustomerCard,
        onFailure: suspend (challenge: String, error: RegistrationError) -> Unit,
        onSuccess: suspend (device: Device) -> Unit,
    )

    suspend fun registerDirect(
        postNumber: String,
        challenge: String,
        onFailure: suspend (challenge: String, error: RegistrationError) -> Unit,
        onSuccess: suspend (device: Device) -> Unit,
    )

    suspend fun registerByPeerDevice(
        postNumber: String,
        challenge: String,
        authToken: String,
        onFailure: suspend (challenge: String, error: RegistrationError) -> Unit,
        onSuccess: suspend (device: Device) -> Unit,
    )
}
