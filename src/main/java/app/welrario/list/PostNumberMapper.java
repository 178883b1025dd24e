/*
 * Maps a post number to an AwaitingActivation state built from the captured ViewData's
 * registration id, customer card and card view state.
 */
package app.welrario.list;

import kotlin.jvm.functions.Function1;

public final class PostNumberMapper extends k0.a0.b.l implements Function1 {
    public final WelrarioListViewModelImpl.ViewData viewData;

    public PostNumberMapper(WelrarioListViewModelImpl.ViewData viewData) {
        super(1);
        this.viewData = viewData;
    }

    @Override
    public Object invoke(Object obj) {
        String str = (String) obj;
        k0.a0.b.k.f(str, "it");
        WelrarioListViewModelImpl.ViewData viewData = this.viewData;
        // The cast needs registrationState to be RegistrationInProgress at call time; any other
        // state throws ClassCastException.
        return new WelrarioListViewModel.ViewState.AwaitingActivation(str, ((WelrarioListViewModelImpl.RegistrationState.RegistrationInProgress) viewData.registrationState).registrationId, viewData.customerCard, viewData.customerCardViewState);
    }
}
