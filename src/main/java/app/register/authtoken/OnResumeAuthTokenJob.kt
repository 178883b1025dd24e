package app.register.authtoken

import app.register.authtoken.AuthTokenViewModel.AuthTokenEffect
import app.register.authtoken.AuthTokenViewModel.ViewState
import app.register.usecase.FetchAuthTokenLambda
import app.register.usecase.FetchAuthTokenResultLambda

private suspend fun AuthTokenViewModel.onResumeAuthTokenJob() {
    // With no post number there is nothing to fetch, so the job ends without touching state.
    val postNumberValue = postNumberUseCase.postNumber() ?: return
    // A blank post number throws IllegalArgumentException instead of being sent.
    require(postNumberValue.isNotBlank())
    // The same failure handler is handed to both callbacks.
    val onFailure: (String) -> Unit = { errorMessage ->
        state.value = ViewState.Idle
        effectQueue.value = AuthTokenEffect.RequestAuthTokenFailed(errorMessage)
    }
    // Either failure leaves the screen Idle with an error effect.
    fetchAuthTokenUseCase.proxy.authToken(
        postNumberValue,
        FetchAuthTokenLambda(onFailure, fetchAuthTokenUseCase),
        FetchAuthTokenResultLambda(onFailure, fetchAuthTokenUseCase, { authToken ->
            state.value = ViewState.HasAuthToken(authToken)
        }),
    )
}
