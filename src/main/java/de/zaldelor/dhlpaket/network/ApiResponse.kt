/*
 * Holds either a result or a failure from a network call, with fold choosing a branch based on
 * whether a result is present.
 */
package de.zaldelor.dhlpaket.network

import androidx.annotation.Keep

@Keep
open class ApiResponse<T>(
    val failure: Failure,
    val result: T?,
) {
    /**
     * Lazy, so the comparison runs once per instance.
     */
    val hasFailure by lazy {
        failure != Failure.None
    }

    val hasResult by lazy {
        result != null
    }

    /**
     * A present result wins even if failure is not None. ApiResponse(Failure.None, null) calls
     * onFailure with Failure.None.
     */
    fun <R> fold(onFailure: (future: Failure) -> R, onSuccess: (result: T) -> R) =
        if (hasResult) {
            onSuccess(result!!)
        } else {
            onFailure(failure)
        }

    constructor(result: T) : this(failure = Failure.None, result = result)
    constructor(failure: Failure) : this(failure = failure, null)
}
