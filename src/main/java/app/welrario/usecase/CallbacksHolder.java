package app.welrario.usecase;

import de.zaldelor.dhlpaket.welrario.WelrarioModule;

/**
 * Holds one WelrarioModule.Callbacks instance, final after construction.
 */
public final class CallbacksHolder {
    public final WelrarioModule.Callbacks callbacks;

    public CallbacksHolder(WelrarioModule.Callbacks callbacks) {
        k0.a0.b.k.f(callbacks, "callbacks");
        this.callbacks = callbacks;
    }
}
