/*
 * Forwards each show-location request to HookCallbacks.locationCallback; does nothing when unset.
 */
package app.lps.di

import com.torvibex.welrario.lps.sdk.consumer.ShowDhlLocationHook

class ShowLocationHookImpl : ShowDhlLocationHook {

    override fun invoke() {
        HookCallbacks.locationCallback?.invoke()
    }
}
