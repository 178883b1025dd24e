package app.register

import app.registration.model.BeginRegistration
import app.registration.model.RegistrationMethod
import app.register.usecase.PeerDeviceRegisterContinuation
import app.register.usecase.PeerDeviceScanContinuation

private suspend fun DeviceRegisterWizardModelImpl.peerDeviceRegistrationJob(
    device: BeginRegistration,
    authToken: String,
) {
    // Failures go to handleRegistrationFailedScanned through the register continuation; success
    // arrives only through the scan continuation and is recorded as a PeerDevice registration.
    peerDeviceRegistration.proxy.registerByPeerDevice(
        customerId = customerId,
        challengeId = device.challenge,
        authToken = authToken,
        registerContinuation = PeerDeviceRegisterContinuation(
            onFailure = ::handleRegistrationFailedScanned,
            logger = peerDeviceRegistration,
        ),
        scanContinuation = PeerDeviceScanContinuation(onSuccess = { registeredDevice ->
            handleRegistrationSucceeded(RegistrationMethod.PeerDevice, registeredDevice)
        }),
    )
}
