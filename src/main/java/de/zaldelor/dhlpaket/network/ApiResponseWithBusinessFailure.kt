/*
 * Extends ApiResponse with a typed business error that gets its own branch in fold.
 */
package de.zaldelor.dhlpaket.network

import androidx.annotation.Keep

/**
 * The private constructor derives businessError from businessFailure.error, and the failure
 * defaults to the BusinessFailure itself, so hasFailure is true.
 */
@Keep
class ApiResponseWithBusinessFailure<T, out E : Any> private constructor(
    businessFailure: BusinessFailure<E>?,
    val businessError: E? = businessFailure?.error,
    failure: Failure = businessFailure ?: Failure.None,
    result: T?,
) : ApiResponse<T>(failure, result) {

    fun <R> fold(
        onBusinessError: (error: E) -> R,
        onFailure: (future: Failure) -> R,
        onSuccess: (result: T) -> R,
    ) = when {
        // Order: result first, then business error, then plain failure.
        hasResult -> onSuccess(result!!)
        businessError != null -> onBusinessError(businessError)
        else -> onFailure(failure)
    }

    constructor(result: T) : this(null, result = result)

    /**
     * Leaves failure set to businessFailure, so the two-branch fold also reaches onFailure.
     */
    constructor(businessFailure: BusinessFailure<E>) : this(businessFailure, result = null)

    /**
     * businessError stays null, so only onFailure or onSuccess can run.
     */
    constructor(failure: Failure) : this(null, failure = failure, result = null)
}
