/*
 * Supplies LoginFragment with the use case registered under the password key. It is built with the
 * fragment's lifecycleScope, the shared login repository and a PasswordLoginFinishedHandler for
 * this fragment.
 */
package de.zaldelor.dhlpaket.login

import androidx.lifecycle.lifecycleScope

import app.login.di.LoginKeys
import app.login2.PasswordLoginFinishedHandler

import de.zaldelor.dhlpaket.base.usecase.UserLoginUseCase

import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

/**
 * Login Fragment for Single Factor Authentication.
 */
class PasswordLoginFragment : LoginFragment() {

    /**
     * Created only on the first read of userLoginUseCase, and that read also forces
     * loginRepository to resolve.
     */
    private val loginUseCase: Lazy<UserLoginUseCase> = inject(
        LoginKeys.pwdLoginKey
    ) {
        parametersOf(
            lifecycleScope,
            loginRepository.value, PasswordLoginFinishedHandler(this)
        )
    }

    override val userLoginUseCase: UserLoginUseCase
        get() = loginUseCase.value

}
