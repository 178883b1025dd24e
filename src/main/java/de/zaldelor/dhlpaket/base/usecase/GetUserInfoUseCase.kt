package de.zaldelor.dhlpaket.base.usecase

import android.webkit.WebView
import app.login.LoginRefreshThunk
import de.zaldelor.dhlpaket.base.EAuthError
import de.zaldelor.dhlpaket.base.userinfo.UserInfo
import kotlinx.coroutines.CoroutineScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import org.koin.core.scope.Scope

/**
 * The welrario list's user info request (GetUserInfoProvider resolves it with the list's scope and
 * web view): refreshes the user through the login refresh page in that web view.
 */
class GetUserInfoUseCase(private val thunk: LoginRefreshThunk) :
    de.zaldelor.dhlpaket.welrario.usecase.GetUserInfoUseCase {

    override fun invoke() = thunk.startLoginRefresh()

    companion object {
        /** LoginModule's factory: parameter 0 the CoroutineScope, 1 the WebView. */
        @JvmStatic
        val definition: Scope.(ParametersHolder) -> GetUserInfoUseCase = { params ->
            val onLoginFinished: (UserInfo, EAuthError?) -> Unit = { _, _ -> }
            GetUserInfoUseCase(get {
                parametersOf(params.get<CoroutineScope>(0), params.get<WebView>(1), onLoginFinished)
            })
        }
    }
}
