package app.welrario.list;

import app.core.livedata.LiveEventImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ResetStateLambda extends kotlin.jvm.internal.Lambda implements Function1 {
    public final WelrarioListViewModelImpl viewModel;

    public ResetStateLambda(WelrarioListViewModelImpl welrarioListViewModelImpl) {
        super(1);
        this.viewModel = welrarioListViewModelImpl;
    }

    @Override
    public Object invoke(Object obj) {
        // The incoming state is checked but never read. Every call posts ShowQuavotia, whichever
        // state triggered it.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((WelrarioListViewModel.ViewState) obj, "it");
        LiveEventImpl navigationEvent = this.viewModel.navigationEvent;
        WelrarioListViewModel.NavigationEvent.ShowQuavotia showQuavotia = WelrarioListViewModel.NavigationEvent.ShowQuavotia.INSTANCE;
        // Sets the delegated navigation event property to ShowQuavotia
        navigationEvent.valueDelegate.setValue(navigationEvent, LiveEventImpl.$$delegatedProperties[0], showQuavotia);
        return Unit.INSTANCE;
    }
}
