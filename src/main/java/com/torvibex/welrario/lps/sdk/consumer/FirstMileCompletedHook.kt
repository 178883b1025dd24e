package com.torvibex.welrario.lps.sdk.consumer

/**
 * Specify the task which has to be executed when FM has completed
 */
interface FirstMileCompletedHook {
    /**
     * Not marked operator, so it must be called as invoke(...), not hook(canceled).
     */
    fun invoke(canceled: Boolean)
}
