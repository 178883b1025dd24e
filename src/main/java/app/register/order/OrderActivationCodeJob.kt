/*
 * Orders a new activation code through createRegToken on the registration proxy. The error
 * callback restores the given ReadyState and posts a ShowErrorEvent with the message. The other
 * callback sets FailedState and sends activation-letter tracking.
 */
package app.register.order

import app.register.order.OrderNewCodeViewModel.ActivationEvent.ShowErrorEvent
import app.register.order.OrderNewCodeViewModel.ViewState.FailedState
import app.register.order.OrderNewCodeViewModel.ViewState.ReadyState
import app.registration.model.CreateRegTokenError2
import app.register.usecase.OrderActivationCodeCallbackLambda
import app.register.usecase.OrderActivationCodeLambda
import app.tracking.ActivationLetterSentTracking

internal suspend fun OrderNewCodeViewModel.orderActivationCodeJob(
    content: ReadyState,
) {
    orderNewActivationCodeUseCase.registrationProxy.createRegToken(
        OrderActivationCodeLambda({ errorMessage ->
            mutableState.value = content
            singleEvents.postValue(ShowErrorEvent(errorMessage))
        }, orderNewActivationCodeUseCase, null) as suspend (String, CreateRegTokenError2) -> Unit,
        OrderActivationCodeCallbackLambda({
            // load() returns early for any state other than LoadingState or ReadyState, so this
            // end state is never reloaded.
            mutableState.value = FailedState.instance
            ActivationLetterSentTracking.INSTANCE.send()
        }, null) as suspend () -> Unit,
    )
}
