/*
 * Reads the post number from the module callbacks each time it is asked for, without storing it.
 */
package app.di.providers;

import de.zaldelor.dhlpaket.welrario.WelrarioModule;

import kotlin.jvm.internal.Intrinsics;

public final class PostNumberProvider {
    public final WelrarioModule.Callbacks callbacks;

    public PostNumberProvider(WelrarioModule.Callbacks callbacks) {
        Intrinsics.checkNotNullParameter(callbacks, "callbacks");
        this.callbacks = callbacks;
    }

    public final String readPostNumber() {
        // May return null; RegistrationViewModelImpl.loadPostNumber treats null as meaning there
        // is no number and then emits no event.
        return callbacks.getPostnummerProvider().invoke();
    }
}
