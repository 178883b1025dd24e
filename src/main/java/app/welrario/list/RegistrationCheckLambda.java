/*
 * For any view state, asks the view model to run a registration check through withPostNumber. The
 * ResumeLambda it passes fetches with the captured reload flag.
 */
package app.welrario.list;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RegistrationCheckLambda extends kotlin.jvm.internal.Lambda implements Function1 {
    public final WelrarioListViewModelImpl viewModel;
    public final boolean reload;

    public RegistrationCheckLambda(WelrarioListViewModelImpl welrarioListViewModelImpl, boolean z) {
        super(1);
        this.viewModel = welrarioListViewModelImpl;
        this.reload = z;
    }

    @Override
    public Object invoke(Object obj) {
        WelrarioListViewModel.ViewState viewState = (WelrarioListViewModel.ViewState) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewState, "it");
        // The state only feeds the first argument's text, which names its Kotlin class; its
        // contents do not change what runs.
        this.viewModel.withPostNumber(new StringBuilder("check registration in state ").append(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(viewState.getClass())).toString(), new ResumeLambda(this.viewModel, this.reload));
        return Unit.INSTANCE;
    }
}
