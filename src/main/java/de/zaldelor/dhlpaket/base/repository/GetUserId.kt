/*
 * Declares a callable object that returns the user id as a string.
 */
package de.zaldelor.dhlpaket.base.repository

interface GetUserId {
    operator fun invoke(): String
}
