package io.gallero.sdk.camera

import io.gallero.sdk.cameratasks.CaptureResult

/**
 * Interface for all types of base capture result handlers.
 */
interface BaseResultHandler<in D, in E> {

    /**
     * Handle the capture result.
     *
     * @param result The result of taking a picture.
     */
    fun handle(result: CaptureResult<@UnsafeVariance D, @UnsafeVariance E>): Boolean
}
