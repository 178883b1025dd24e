package app.register.order

import app.register.order.OrderNewCodeViewModel.Event.ShowErrorEvent
import app.register.order.OrderNewCodeViewModel.State.FailedState
import app.register.order.OrderNewCodeViewModel.State.ReadyState
import app.register.usecase.OrderActivationCodeCallbackLambda
import app.register.usecase.OrderActivationCodeLambda
import app.tracking.ActivationLetterSentTracking

private suspend fun OrderNewCodeViewModel.orderActivationCodeJob(
    content: ReadyState,
) {
    orderNewActivationCodeUseCase.proxy.createRegToken(
        OrderActivationCodeCallbackLambda({ errorMessage ->
            mutableState.value = content
            singleEvents.value = ShowErrorEvent(errorMessage)
        }, orderNewActivationCodeUseCase),
        OrderActivationCodeLambda {
            // This callback is the success path: the letter-sent tracking runs here, after the
            // state switches to FailedState.
            mutableState.value = FailedState
            ActivationLetterSentTracking.track()
        },
    )
}
