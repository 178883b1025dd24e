/*
 * Supplies LoginFragment with the use case registered under the MFA key. It is built with the
 * fragment's lifecycleScope, the shared login repository and an MfaLoginFinishedHandler for this
 * fragment.
 */
package de.zaldelor.dhlpaket.login

import androidx.lifecycle.lifecycleScope

import app.login.di.LoginKeys
import app.login2.MfaLoginFinishedHandler

import de.zaldelor.dhlpaket.base.usecase.UserLoginUseCase

import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

/**
 * Login Fragment for Multi Factor Authentication.
 */
class MFALoginFragment : LoginFragment() {

    /**
     * Created only on the first read of userLoginUseCase, and that read also forces
     * loginRepository to resolve.
     */
    private val loginUseCase: Lazy<UserLoginUseCase> = inject(
        LoginKeys.mfaLoginKey
    ) {
        parametersOf(
            lifecycleScope,
            loginRepository.value,
            MfaLoginFinishedHandler(this)
        )
    }

    override val userLoginUseCase: UserLoginUseCase
        get() = loginUseCase.value

}
