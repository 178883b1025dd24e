/*
 * Reuses LoginFragment with the shared AuthManager.welrario as its auth manager. onLoginSuccess
 * ignores both of its arguments and calls h on the NavController.
 */
package de.zaldelor.dhlpaket.welrario

import androidx.navigation.fragment.findNavController
import de.zaldelor.dhlpaket.base.EAuthError
import de.zaldelor.dhlpaket.base.auth.AuthManager
import de.zaldelor.dhlpaket.base.ui.login.LoginFragment
import de.zaldelor.dhlpaket.base.userinfo.UserInfo

class WelrarioLoginFragment : LoginFragment() {
    /**
     * viewModel and authManager both refer to the shared AuthManager.welrario.
     */
    private val viewModel = AuthManager.welrario

    override val authManager = viewModel
    override fun onLoginSuccess(userInfo: UserInfo?, error: EAuthError?) {
        findNavController()
            .h()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
