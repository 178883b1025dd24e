/*
 * Opens the registration page for a fragment by handing that fragment to the openRegistration
 * callback of the module callbacks. A null fragment fails the Kotlin check before anything is
 * forwarded.
 */
package app.di.providers;

import androidx.fragment.app.Fragment;

import de.zaldelor.dhlpaket.welrario.WelrarioModule;
import de.zaldelor.dhlpaket.welrario.usecase.OpenRegistrationPageV8UseCase;

import kotlin.jvm.internal.Intrinsics;

public final class OpenRegistrationPageV8UseCaseImpl implements OpenRegistrationPageV8UseCase {
    public final WelrarioModule.Callbacks callbacks;

    public OpenRegistrationPageV8UseCaseImpl(WelrarioModule.Callbacks callbacks) {
        Intrinsics.checkNotNullParameter(callbacks, "callbacks");
        this.callbacks = callbacks;
    }

    @Override
    public void invoke(Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        // The fragment is passed on unchanged, so what gets shown is decided entirely by the
        // callback.
        callbacks.getOpenRegistration().invoke(fragment);
    }
}
