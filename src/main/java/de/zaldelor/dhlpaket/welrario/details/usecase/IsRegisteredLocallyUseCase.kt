/*
 * Single-method check that tells whether a post number is registered locally; it can be supplied
 * as a lambda.
 */
package de.zaldelor.dhlpaket.welrario.details.usecase

fun interface IsRegisteredLocallyUseCase {
  operator fun invoke(postNumber: String): Boolean
}
