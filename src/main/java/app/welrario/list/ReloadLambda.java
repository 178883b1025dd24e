/*
 * Runs the view model's fetch for the given post number with the reload flag fixed at
 * construction. A null post number throws before fetch is reached.
 */
package app.welrario.list;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ReloadLambda extends kotlin.jvm.internal.Lambda implements Function1 {
    public final WelrarioListViewModelImpl viewModel;
    public final boolean reload;

    public ReloadLambda(WelrarioListViewModelImpl welrarioListViewModelImpl, boolean z) {
        super(1);
        this.viewModel = welrarioListViewModelImpl;
        this.reload = z;
    }

    @Override
    public Object invoke(Object obj) {
        String str = (String) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "it");
        this.viewModel.fetch(str, this.reload);
        return Unit.INSTANCE;
    }
}
