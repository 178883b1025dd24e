/*
 * Declares the remote side of device registration with the same suspending, callback-style
 * operations as RegistrationProxy, but it identifies the customer by a CustomerKeySeed rather than
 * a post number. No call returns its result: each one invokes onSuccess with its payload, or
 * onFailure with a challenge string and a typed error. Only createRegToken uses
 * CreateRegTokenError. The nested RegistrationParams class bundles key and challenge material into
 * one value.
 */
package de.zaldelor.dhlpaket.welrario.repository.registration

import app.crypto.keys.KeyPair
import app.customercard.CustomerCard
import app.registration.model.AuthToken2 as AuthToken
import app.registration.model.BeginRegistration
import app.registration.model.CreateRegTokenError2 as CreateRegTokenError
import app.registration.model.CustomerKeySeed
import app.registration.model.Device2 as Device
import app.registration.model.RegistrationError2 as RegistrationError
import java.time.LocalDateTime

interface RemoteRegistrationDataSource {
    suspend fun authToken(
        customerKeySeed: CustomerKeySeed,
        onFailure: suspend (challenge: String, error: RegistrationError) -> Unit,
        onSuccess: suspend (authToken: AuthToken) -> Unit,
    )

    /**
     * Takes no input besides the callbacks, and onSuccess carries no payload.
     */
    suspend fun createRegToken(
        onFailure: suspend (challenge: String, error: CreateRegTokenError) -> Unit,
        onSuccess: suspend () -> Unit,
    )

    suspend fun devices(
        onFailure: suspend (challenge: String, error: RegistrationError) -> Unit,
        onSuccess: suspend (devices: List<Device>) -> Unit,
    )

    suspend fun beginRegistration(
        hasVerifyToken: Boolean,
        onFailure: suspend (challenge: String, error: RegistrationError) -> Unit,
        onSuccess: suspend (beginResponse: BeginRegistration, creationDate: LocalDateTime) -> Unit,
    )

    /**
     * In every register variant customerKeySeed comes first and challenge second. A third
     * argument, where present, is the credential for that registration path.
     */
    suspend fun registerByRegToken(
        customerKeySeed: CustomerKeySeed,
        challenge: String,
        regToken: String,
        onFailure: suspend (challenge: String, error: RegistrationError) -> Unit,
        onSuccess: suspend (device: Device) -> Unit,
    )

    suspend fun registerByCardNumber(
        customerKeySeed: CustomerKeySeed,
        challenge: String,
        customerCard: CustomerCard,
        onFailure: suspend (challenge: String, error: RegistrationError) -> Unit,
        onSuccess: suspend (device: Device) -> Unit,
    )

    suspend fun registerDirect(
        customerKeySeed: CustomerKeySeed,
        challenge: String,
        onFailure: suspend (challenge: String, error: RegistrationError) -> Unit,
        onSuccess: suspend (device: Device) -> Unit,
    )

    suspend fun registerByPeerDevice(
        customerKeySeed: CustomerKeySeed,
        challenge: String,
        authToken: String,
        onFailure: suspend (challenge: String, error: RegistrationError) -> Unit,
        onSuccess: suspend (device: Device) -> Unit,
    )

    /**
     * Groups a KeyPair with the challenge as raw bytes and as a string, plus string fields for two
     * signatures and a public key.
     */
    data class RegistrationParams(
        val challengeBin: ByteArray,
        val keyPair: KeyPair,
        val challengeBase64: String,
        val challengeSignature: String,
        val tokenSignature: String,
        val publicKey: String,
    )
}
