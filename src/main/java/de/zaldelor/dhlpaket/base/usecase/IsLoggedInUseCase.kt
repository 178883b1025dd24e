/*
 * Contract that is called like a function and answers whether a user is logged in.
 */
package de.zaldelor.dhlpaket.base.usecase

interface IsLoggedInUseCase {

	operator fun invoke(): Boolean
}
