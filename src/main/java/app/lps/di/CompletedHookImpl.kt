/*
 * Forwards each completion, with its canceled flag, to HookCallbacks.completedCallback when one is
 * set.
 */
package app.lps.di

import com.torvibex.welrario.lps.sdk.consumer.FirstMileCompletedHook

class CompletedHookImpl : FirstMileCompletedHook {

    override fun invoke(canceled: Boolean) {
        HookCallbacks.completedCallback?.invoke(canceled)
    }
}
