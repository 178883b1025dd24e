/*
 * Registers by a scanned RegToken barcode, sending the post number, the challenge taken from the
 * BeginRegistration and the barcode to the proxy.
 */
package app.register

import app.register.usecase.RegTokenRegisterContinuation
import app.register.usecase.RegTokenScanContinuation
import app.registration.model.BeginRegistration
import app.registration.model.Device2
import app.registration.model.RegistrationError2
import app.registration.model.RegistrationMethod

internal suspend fun RegTokenScanCoroutine(
    model: DeviceRegisterWizardModelImpl,
    registration: BeginRegistration,
    barcode: String
) {
    model.registerByRegToken.proxy.registerByRegToken(
        model.postNumber,
        registration.challenge,
        barcode,
        RegTokenRegisterContinuation(
            model::handleRegistrationRetry,
            model.registerByRegToken, null
        ) as suspend (String, RegistrationError2) -> Unit,
        RegTokenScanContinuation(
            { model.handleStepFailure(RegistrationMethod.RegToken, it) }, null
        ) as suspend (Device2) -> Unit
    )
}
