/*
 * Forwards a no-argument call to onRetryClicked on the bound WelrarioListViewModel, the method
 * recorded by the constructor's name and signature.
 */
package app.welrario.list;

import de.zaldelor.dhlpaket.welrario.list.WelrarioListFragment;
import de.zaldelor.dhlpaket.welrario.usecase.GetUserInfoUseCase;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Bound reference to WelrarioListFragment.onRetry()
public final class RetryFunction extends BoundReference
    implements Function0<Unit>
{

    @Override
    public Unit invoke()
    {
        WelrarioListViewModel viewModel = (WelrarioListViewModel)receiver;
        viewModel.onRetryClicked();
        return Unit.INSTANCE;
    }

    public RetryFunction(Object obj)
    {
        // The receiver must be a WelrarioListViewModel, or the cast in invoke fails with
        // ClassCastException.
        super(0, obj, WelrarioListViewModel.class, "onRetryClicked", "onRetryClicked()V", 0);
    }
}
