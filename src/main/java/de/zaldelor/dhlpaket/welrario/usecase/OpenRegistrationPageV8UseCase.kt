/*
 * A use case invoked like a function with the Fragment to act from.
 */
package de.zaldelor.dhlpaket.welrario.usecase

import androidx.fragment.app.Fragment

interface OpenRegistrationPageV8UseCase {
    operator fun invoke(fragment: Fragment)
}
