/*
 * Sends a peer-device registration to the registration proxy with the post number, the challenge
 * from BeginRegistration and the auth token. It also passes two callbacks, one taking a message
 * and a RegistrationError2, the other taking a Device2.
 */
package app.register

import app.registration.model.BeginRegistration
import app.registration.model.Device2
import app.registration.model.RegistrationError2
import app.registration.model.RegistrationMethod
import app.register.usecase.PeerDeviceRegisterContinuation
import app.register.usecase.PeerDeviceScanContinuation

internal suspend fun DeviceRegisterWizardModelImpl.peerDeviceRegistrationJob(
    device: BeginRegistration,
    authToken: String,
) {
    // A Device2 given to the second callback goes to handleStepFailure tagged
    // RegistrationMethod.PeerDevice. The first callback is built around handleRegistrationRetry.
    registerByPeerDevice.proxy.registerByPeerDevice(
        postNumber,
        device.challenge,
        authToken,
        PeerDeviceRegisterContinuation(
            ::handleRegistrationRetry,
            registerByPeerDevice, null
        ) as suspend (String, RegistrationError2) -> Unit,
        PeerDeviceScanContinuation({ registeredDevice ->
            handleStepFailure(RegistrationMethod.PeerDevice, registeredDevice)
        }, null) as suspend (Device2) -> Unit,
    )
}
