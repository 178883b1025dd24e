/*
 * A retry handler that takes the current ViewState. It ignores the state's contents and asks the
 * view model to resolve a post number, passing along a RetryLoginLambda that carries the same
 * force flag.
 */
package app.welrario.list;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RetryOnStateLambda extends Lambda
    implements Function1
{

    public final WelrarioListViewModelImpl this$0;
    public final boolean $forceReload;

    @Override
    public Object invoke(Object obj)
    {
        // The state is only null-checked; a null state throws before any retry starts.
        Intrinsics.checkNotNullParameter((WelrarioListViewModel.ViewState)obj, "it");
        WelrarioListViewModelImpl viewModel = this$0;
        // The retry itself runs only if withPostNumberOrLog calls the lambda with a post number;
        // "onRetry" is the label passed along with it.
        viewModel.withPostNumberOrLog("onRetry", new RetryLoginLambda(viewModel, $forceReload));
        return Unit.INSTANCE;
    }

    public RetryOnStateLambda(WelrarioListViewModelImpl packstationlistviewmodelimpl, boolean flag)
    {
        super(1);
        this$0 = packstationlistviewmodelimpl;
        $forceReload = flag;
    }
}
