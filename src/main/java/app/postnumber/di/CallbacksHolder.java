package app.postnumber.di;

import de.zaldelor.dhlpaket.welrario.WelrarioModule;

import k0.a0.b.k;

/**
 * Wraps WelrarioModule.Callbacks in a type that this module registers and injects.
 */
public final class CallbacksHolder {
    public final WelrarioModule.Callbacks callbacks;

    public CallbacksHolder(WelrarioModule.Callbacks callbacks) {
        k.f(callbacks, "callbacks");
        this.callbacks = callbacks;
    }
}
