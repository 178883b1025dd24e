/*
 * Holds one non-null WelrarioModule.Callbacks in a public final field so that it can be passed
 * around as a single object.
 */
package app.di.providers;

import de.zaldelor.dhlpaket.welrario.WelrarioModule;

import kotlin.jvm.internal.Intrinsics;

public final class CallbacksHolder {
    public final WelrarioModule.Callbacks callbacks;

    public CallbacksHolder(WelrarioModule.Callbacks callbacks) {
        Intrinsics.checkNotNullParameter(callbacks, "callbacks");
        this.callbacks = callbacks;
    }

}
