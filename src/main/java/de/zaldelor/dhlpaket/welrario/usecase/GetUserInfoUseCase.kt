/*
 * A use case invoked like a function, taking no arguments and returning nothing.
 */
package de.zaldelor.dhlpaket.welrario.usecase

interface GetUserInfoUseCase {
    operator fun invoke()
}
