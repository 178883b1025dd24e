/*
 * Supplies an integer number of seconds for caching registration, obtained through invoke.
 */
package de.zaldelor.dhlpaket.base.repository.appconfig.usecase

interface RegistrationCacheSecondsUseCase {
    fun invoke(): Int
}
