package app.postnumber.di;

import de.zaldelor.dhlpaket.welrario.WelrarioModule;

import kotlin.jvm.internal.Intrinsics;

/**
 * Wraps WelrarioModule.Callbacks in a type that this module registers and injects.
 */
public final class CallbacksHolder {
    public final WelrarioModule.Callbacks callbacks;

    public CallbacksHolder(WelrarioModule.Callbacks callbacks) {
        Intrinsics.checkNotNullParameter(callbacks, "callbacks");
        this.callbacks = callbacks;
    }
}
