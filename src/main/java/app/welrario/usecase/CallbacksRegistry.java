package app.welrario.usecase;

import de.zaldelor.dhlpaket.welrario.WelrarioModule;

/**
 * Same shape as CallbacksHolder: one final WelrarioModule.Callbacks reference.
 */
public final class CallbacksRegistry {
    public final WelrarioModule.Callbacks callbacks;

    public CallbacksRegistry(WelrarioModule.Callbacks callbacks) {
        k0.a0.b.k.f(callbacks, "callbacks");
        this.callbacks = callbacks;
    }
}
