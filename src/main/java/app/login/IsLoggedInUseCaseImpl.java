/*
 * Answers whether a user is logged in by reading the current user from the injected store's state
 * on every call.
 */
package app.login;

import app.welrario.WelrarioStore;

import de.zaldelor.dhlpaket.base.usecase.IsLoggedInUseCase;

public final class IsLoggedInUseCaseImpl implements IsLoggedInUseCase {
    public final WelrarioStore store;

    public IsLoggedInUseCaseImpl(WelrarioStore store) {
        this.store = store;
    }

    @Override
    public boolean invoke() {
        return store.getState().getCurrentUser().isLoggedIn();
    }
}
