/*
 * Handles a view-state event by calling navigate on the object returned by getSetFullBrightness(),
 * passing the held fragment and false. The view state is only null-checked and otherwise ignored,
 * so every state value triggers the same call.
 */
package app.welrario.details;

import androidx.fragment.app.Fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FragmentPresenterAction extends Lambda<Unit> implements Function1<WelrarioDetailsViewModel.ViewState, Unit> {
    public final Fragment $fragment;
    public final WelrarioDetailsViewModelImpl $presenter;

    public FragmentPresenterAction(WelrarioDetailsViewModelImpl welrarioDetailsViewModelImpl, Fragment fragment) {
        super(1);
        this.$presenter = welrarioDetailsViewModelImpl;
        this.$fragment = fragment;
    }

    public final Unit invoke(WelrarioDetailsViewModel.ViewState it) {
        Intrinsics.checkNotNullParameter(it, "it");
        this.$presenter.getSetFullBrightness().navigate(this.$fragment, false);
        return Unit.INSTANCE;
    }
}
