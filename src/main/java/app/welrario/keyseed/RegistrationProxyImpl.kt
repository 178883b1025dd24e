package app.welrario.keyseed

import app.customercard.CustomerCard
import app.log.Logger2 as Log
import app.registration.model.AuthToken2 as AuthToken
import app.registration.model.BeginRegistration
import app.registration.model.CreateRegTokenError2 as CreateRegTokenError
import app.registration.model.CustomerKeySeed
import app.registration.model.Device2 as Device
import app.registration.model.RegistrationError2 as RegistrationError
import de.torvibex.paket.crypto.EccCrypto
import de.zaldelor.dhlpaket.welrario.repository.registration.RegistrationProxy
import de.zaldelor.dhlpaket.welrario.repository.registration.RemoteRegistrationDataSource
import java.time.LocalDateTime

class RegistrationProxyImpl(
    private val remote: RemoteRegistrationDataSource,
    private val seedDataSource: CustomerKeySeedDataSource,
    private val eccCrypto: EccCrypto
) : RegistrationProxy {

    override suspend fun authToken(
        deviceId: String,
        onError: suspend (deviceId: String, registrationError: RegistrationError) -> Unit,
        onSuccess: suspend (nonceToken: AuthToken) -> Unit
    ) {
        // With no stored key seed for this deviceId, nothing is sent and onError gets an empty
        // challenge and an empty error.
        seedDataSource.loadKeySeed(deviceId)?.let { keySeed: CustomerKeySeed ->
            remote.authToken(keySeed, onError, onSuccess)
            // Without this return, onError would also run after the remote call, so a device with
            // a stored seed would get both callbacks.
            return
        }
        onError("", RegistrationError(null, null))
    }

    override suspend fun beginRegistration(
        waitForAllPackets: Boolean,
        onError: suspend (message: String, error: RegistrationError) -> Unit,
        onSuccess: suspend (session: BeginRegistration, expiresAt: LocalDateTime) -> Unit
    ) {
        remote.beginRegistration(waitForAllPackets, onError, onSuccess)
    }

    override suspend fun createRegToken(
        onError: suspend (message: String, error: CreateRegTokenError) -> Unit,
        onSuccess: suspend () -> Unit
    ) {
        remote.createRegToken(onError, onSuccess)
    }

    override suspend fun devices(
        onError: suspend (message: String, error: RegistrationError) -> Unit,
        onSuccess: suspend (devices: List<Device>) -> Unit
    ) {
        remote.devices(onError, onSuccess)
    }

    override suspend fun registerByCardNumber(
        postnumber: String,
        cardNumber: String,
        card: CustomerCard,
        onError: suspend (message: String, error: RegistrationError) -> Unit,
        onSuccess: suspend (device: Device) -> Unit
    ) {
        // Same order as the other register methods: generate the seed, register it remotely, then
        // save it with the returned device id.
        val keySeed: CustomerKeySeed = seedDataSource.generateKeySeed(postnumber, eccCrypto)
        remote.registerByCardNumber(keySeed, cardNumber, card, onError) { device: Device ->
            // Save updated key seed with received device id
            checkDeviceId(device.id)
            seedDataSource.saveKeySeed(keySeed.copy(deviceId = device.id))
            onSuccess(device)
        }
    }

    override suspend fun registerByPeerDevice(
        postnumber: String,
        deviceId: String,
        token: String,
        onError: suspend (message: String, error: RegistrationError) -> Unit,
        onSuccess: suspend (device: Device) -> Unit
    ) {
        val keySeed: CustomerKeySeed = seedDataSource.generateKeySeed(postnumber, eccCrypto)
        remote.registerByPeerDevice(keySeed, deviceId, token, onError) { device: Device ->
            // Save updated key seed with received device id
            checkDeviceId(device.id)
            seedDataSource.saveKeySeed(keySeed.copy(deviceId = device.id))
            onSuccess(device)
        }
    }

    override suspend fun registerByRegToken(
        postnumber: String,
        token: String,
        name: String,
        onError: suspend (message: String, error: RegistrationError) -> Unit,
        onSuccess: suspend (device: Device) -> Unit
    ) {
        // The fresh seed has no device id yet and is persisted only in the success callback, so a
        // failed registration stores nothing.
        val keySeed: CustomerKeySeed = seedDataSource.generateKeySeed(postnumber, eccCrypto)
        try {
            remote.registerByRegToken(keySeed, token, name, onError) { device: Device ->
                // Save updated key seed with received device id
                checkDeviceId(device.id)
                // The check only logs, so the seed is saved with this id even if it fails the
                // check.
                seedDataSource.saveKeySeed(keySeed.copy(deviceId = device.id))
                onSuccess(device)
            }
        } catch (e: IllegalArgumentException) {
            // Any IllegalArgumentException inside the try, including one thrown from the success
            // callback while saving, ends as onError with an empty challenge and an empty error (no
            // id, no description).
            onError("", RegistrationError(null, null))
        }
    }

    override suspend fun registerDirect(
        postnumber: String,
        code: String,
        onError: suspend (message: String, error: RegistrationError) -> Unit,
        onSuccess: suspend (device: Device) -> Unit
    ) {
        val keySeed: CustomerKeySeed = seedDataSource.generateKeySeed(postnumber, eccCrypto)
        remote.registerDirect(keySeed, code, onError) { device: Device ->
            // Save updated key seed with received device id
            checkDeviceId(device.id)
            seedDataSource.saveKeySeed(keySeed.copy(deviceId = device.id))
            onSuccess(device)
        }
    }

    // A device id is expected to consist of ASCII digits only
    private fun checkDeviceId(id: String?) {
        // isNullOrBlank is needed because all() returns true for an empty string, so "" would
        // otherwise pass.
        if(id.isNullOrBlank() || !id.all { char: Char -> char in '0'..'9' } ) {
            Log.warning("Unexpected deviceId")
        }
    }

}

/**
 * The data-class copy() of the Java CustomerKeySeed: the same seed under another device id.
 */
private fun CustomerKeySeed.copy(deviceId: String?): CustomerKeySeed =
    CustomerKeySeed(postnumber, keyId, seedBase64, deviceId)
