/*
 * Single-method contract, implementable as a lambda, that takes the Fragment to navigate from.
 */
package de.zaldelor.dhlpaket.welrario.register.usecase

import androidx.fragment.app.Fragment

fun interface NavigateToDeviceManagementUseCase {
    fun invoke(from: Fragment)
}
