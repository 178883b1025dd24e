/*
 * Wraps a single callbacks object so it can be injected as one dependency; the constructor throws
 * through the Kotlin null check when given null.
 */
package app.welrario.usecase;

import de.zaldelor.dhlpaket.welrario.WelrarioModule;

/**
 * Holds one WelrarioModule.Callbacks instance, final after construction.
 */
public final class CallbacksHolder {
    public final WelrarioModule.Callbacks callbacks;

    public CallbacksHolder(WelrarioModule.Callbacks callbacks) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callbacks, "callbacks");
        this.callbacks = callbacks;
    }
}
