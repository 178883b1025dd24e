/*
 * View-state callback used during a load. For whatever state arrives, it hands the view model's
 * withPostNumberOrLog a message naming the state's class and a LoadPostNumberAction carrying the
 * stored refresh flag.
 */
package app.welrario.list;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class LoadDataStateHandler extends Lambda<Unit> implements Function1<WelrarioListViewModel.ViewState, Unit> {
    public final WelrarioListViewModelImpl viewModel;
    public final boolean refresh;

    public LoadDataStateHandler(WelrarioListViewModelImpl welrarioListViewModelImpl, boolean refresh) {
        super(1);
        this.viewModel = welrarioListViewModelImpl;
        this.refresh = refresh;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(WelrarioListViewModel.ViewState viewState) {
        Intrinsics.checkNotNullParameter(viewState, "it");
        // For a state of class X, the message is "loadData with state: " followed by the Kotlin
        // class of X. The state's contents are otherwise ignored, and a new action is built on
        // every call.
        this.viewModel.withPostNumberOrLog(g0.c.b.a.a_2.L("loadData with state: ").append(Reflection.getOrCreateKotlinClass(viewState.getClass())).toString(), new LoadPostNumberAction(this.viewModel, this.refresh));
        return Unit.INSTANCE;
    }
}
