/*
 * Same shape as the navigation hook: one lambda-implementable method taking the starting Fragment.
 */
package de.zaldelor.dhlpaket.welrario.register.usecase

import androidx.fragment.app.Fragment

fun interface OpenEditCustomerDataUseCase {
    fun invoke(from: Fragment)
}
