package com.torvibex.welrario.lps.sdk.consumer

/**
 * Specify the task which has to be executed when we want to show the DHL locations
 */
interface ShowDhlLocationHook {
    /**
     * Not marked operator, so callers must write invoke() explicitly.
     */
    fun invoke()
}
