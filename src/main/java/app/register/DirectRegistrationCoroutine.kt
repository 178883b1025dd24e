/*
 * Starts direct registration for the wizard's post number with the given token, using the proxy of
 * the model's registerDirect use case.
 */
package app.register

import app.register.usecase.DirectRegisterContinuation
import app.register.usecase.DirectRegistrationLambda
import app.registration.model.Device2
import app.registration.model.RegistrationError2
import app.registration.model.RegistrationMethod

internal suspend fun DirectRegistrationCoroutine(
    model: DeviceRegisterWizardModelImpl,
    token: String
) {

    model.registerDirect.registrationProxy.registerDirect(
        model.postNumber,
        token,
        DirectRegisterContinuation(
            model::handleRegistrationFailed,
            model.registerDirect, null
        ) as suspend (String, RegistrationError2) -> Unit,
        DirectRegistrationLambda({
            // The Device2 argument goes to handleStepFailure, tagged Direct.
            model.handleStepFailure(RegistrationMethod.Direct, it)
        }, null) as suspend (Device2) -> Unit
    )
}
