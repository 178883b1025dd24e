package de.zaldelor.dhlpaket.welrario.list

import de.zaldelor.dhlpaket.welrario.WelrarioModule

/**
 * Login on the list's "login required" message: the app's login action for this fragment.
 */
class LoginCallback(private val fragment: WelrarioListFragment) : () -> Unit {
    override fun invoke() {
        WelrarioModule.callbacks.doLoginAction(fragment)
    }
}
