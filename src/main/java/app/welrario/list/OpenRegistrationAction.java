/*
 * No-argument callback that opens the registration page by running the
 * OpenRegistrationPageV8UseCase held by the stored WelrarioListFragment, with that fragment as its
 * argument.
 */
package app.welrario.list;

import de.zaldelor.dhlpaket.welrario.list.WelrarioListFragment;
import de.zaldelor.dhlpaket.welrario.usecase.OpenRegistrationPageV8UseCase;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OpenRegistrationAction extends Lambda implements Function0<Unit> {
    public final WelrarioListFragment fragment;

    public OpenRegistrationAction(WelrarioListFragment welrarioListFragment) {
        super(0);
        this.fragment = welrarioListFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public Unit invoke() {
        ((OpenRegistrationPageV8UseCase) this.fragment.openRegistrationPageUseCase.getValue()).invoke(this.fragment);
        return Unit.INSTANCE;
    }
}
