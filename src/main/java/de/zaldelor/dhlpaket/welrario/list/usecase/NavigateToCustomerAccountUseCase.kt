package de.zaldelor.dhlpaket.welrario.list.usecase

import androidx.fragment.app.Fragment

/**
 * Fun interface, so a lambda can implement it; callers invoke it like a function.
 */
fun interface NavigateToCustomerAccountUseCase {
    operator fun invoke(fragment: Fragment)
}
