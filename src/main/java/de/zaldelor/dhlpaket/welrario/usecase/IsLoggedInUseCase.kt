/*
 * A use case invoked like a function that returns a Boolean.
 */
package de.zaldelor.dhlpaket.welrario.usecase

interface IsLoggedInUseCase {
    operator fun invoke(): Boolean
}
