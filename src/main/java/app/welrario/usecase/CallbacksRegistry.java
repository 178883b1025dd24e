/*
 * Carries one callbacks reference exactly like the holder type beside it; passing null to the
 * constructor throws from the Kotlin parameter check.
 */
package app.welrario.usecase;

import de.zaldelor.dhlpaket.welrario.WelrarioModule;

/**
 * Same shape as CallbacksHolder: one final WelrarioModule.Callbacks reference.
 */
public final class CallbacksRegistry {
    public final WelrarioModule.Callbacks callbacks;

    public CallbacksRegistry(WelrarioModule.Callbacks callbacks) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callbacks, "callbacks");
        this.callbacks = callbacks;
    }
}
