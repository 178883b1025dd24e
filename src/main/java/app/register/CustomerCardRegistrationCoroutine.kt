/*
 * Starts card-number registration for the wizard's post number, handing the proxy the challenge
 * and the card plus two callbacks built from the model.
 */
package app.register

import app.customercard.CustomerCard
import app.register.usecase.CustomerCardScanContinuation
import app.register.usecase.RegisterByCustomerCardLambda
import app.registration.model.Device2
import app.registration.model.RegistrationError2
import app.registration.model.RegistrationMethod

internal suspend fun CustomerCardRegistrationCoroutine(
    model: DeviceRegisterWizardModelImpl,
    challenge : String,
    customerCard: CustomerCard
) {
    model.registerByCustomerCard.proxy.registerByCardNumber(
        model.postNumber,
        challenge,
        customerCard,
        RegisterByCustomerCardLambda(
            model::handleRegistrationFailed,
            model.registerByCustomerCard, null
        ) as suspend (String, RegistrationError2) -> Unit,
        CustomerCardScanContinuation({
            // Whatever Device2 the proxy delivers is passed to handleStepFailure, tagged with the
            // CardNumber method.
            model.handleStepFailure(RegistrationMethod.CardNumber, it)
        }, null) as suspend (Device2) -> Unit
    )
}
