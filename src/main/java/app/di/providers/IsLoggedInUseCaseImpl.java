/*
 * Answers the login check by delegating to the module callbacks supplied at construction.
 */
package app.di.providers;

import de.zaldelor.dhlpaket.welrario.WelrarioModule;
import de.zaldelor.dhlpaket.welrario.usecase.IsLoggedInUseCase;

import kotlin.jvm.internal.Intrinsics;

public final class IsLoggedInUseCaseImpl implements IsLoggedInUseCase {
    public final WelrarioModule.Callbacks callbacks;

    public IsLoggedInUseCaseImpl(WelrarioModule.Callbacks callbacks) {
        Intrinsics.checkNotNullParameter(callbacks, "callbacks");
        this.callbacks = callbacks;
    }

    @Override
    public boolean invoke() {
        // Creates a fresh use case from the callbacks' factory on every call and evaluates it
        // immediately, so nothing is cached here.
        return callbacks.getCreateLoggedInUseCase().invoke().invoke();
    }
}
