/*
 * Reads the stored post number and asks the registration proxy for an auth token for it. Both
 * callbacks share one failure handler, which resets the state to Idle and posts
 * RequestAuthTokenFailed. The result callback also gets a setter for HasAuthToken.
 */
package app.register.authtoken

import app.register.authtoken.AuthTokenViewModel.AuthTokenEffect
import app.register.authtoken.AuthTokenViewModel.ViewState
import app.register.usecase.FetchAuthTokenLambda
import app.register.usecase.FetchAuthTokenResultLambda
import app.registration.model.AuthToken2
import app.registration.model.RegistrationError2

suspend fun AuthTokenViewModel.loadAuthToken() {
    // Without a stored post number nothing is requested and the state stays as it is.
    val postNumberValue = postNumberUseCase.readPostNumber() ?: return
    // A blank post number throws IllegalArgumentException instead of being sent.
    require(postNumberValue.isNotBlank())
    // The same failure handler is handed to both callbacks.
    val onFailure: (String) -> Unit = { errorMessage ->
        state.value = ViewState.Idle.instance
        effectQueue.postValue(AuthTokenEffect.RequestAuthTokenFailed(errorMessage))
    }
    fetchAuthTokenUseCase.registrationProxy.authToken(
        postNumberValue,
        FetchAuthTokenLambda(onFailure, fetchAuthTokenUseCase, null) as suspend (String, RegistrationError2) -> Unit,
        FetchAuthTokenResultLambda(onFailure, fetchAuthTokenUseCase, { authToken ->
            state.value = ViewState.HasAuthToken(authToken)
        }, null) as suspend (AuthToken2) -> Unit,
    )
}
