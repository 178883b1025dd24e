/*
 * Describes data held by a repository: a loading flag, a timestamp, the value and a failure, plus
 * age checks in seconds, one of which takes an explicit now.
 */
package de.zaldelor.dhlpaket.base.repository

import de.zaldelor.dhlpaket.network.Failure

interface RepositoryData<T> {
    val isLoading: Boolean
    val timestamp: Long
    val value: T
    val failure: Failure

    fun isOlderThan(seconds: Long): Boolean
    fun isOlderThanBefore(now: Long, seconds: Long): Boolean
}
