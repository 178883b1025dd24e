/*
 * Each run reads a factory from getCreateNavigateToCustomerAccountUseCase, calls it with no
 * arguments to get a function, and applies that function to the stored WelrarioListFragment.
 */
package app.welrario.list;

import de.zaldelor.dhlpaket.welrario.WelrarioModule;
import de.zaldelor.dhlpaket.welrario.list.WelrarioListFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Hands the fragment to the module-wide callbacks on WelrarioModule and does nothing else.
 */
public final class OpenWelrarioAction extends Lambda<Unit> implements Function0<Unit> {
    public final WelrarioListFragment fragment;

    public OpenWelrarioAction(WelrarioListFragment welrarioListFragment) {
        super(0);
        this.fragment = welrarioListFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public Unit invoke() {
        // This reads the callbacks set on WelrarioModule.INSTANCE at the moment the action runs,
        // not those present when it was built.
        WelrarioModule.INSTANCE.getCallbacks().getCreateNavigateToCustomerAccountUseCase().invoke().invoke(this.fragment);
        return Unit.INSTANCE;
    }
}
