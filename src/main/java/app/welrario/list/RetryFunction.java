package app.welrario.list;

import de.zaldelor.dhlpaket.welrario.list.WelrarioListFragment;
import de.zaldelor.dhlpaket.welrario.usecase.GetUserInfoUseCase;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Bound reference to WelrarioListFragment.onRetry()
public final class RetryFunction extends k0.a0.b.i
    implements Function0
{

    /**
     * Reloads user info. The first flag is true when the fragment is not connected, and the use
     * case comes from the fragment's lazy delegate.
     */
    @Override
    public Object invoke()
    {
        WelrarioListFragment fragment = (WelrarioListFragment)receiver;
        fragment.getViewModel().loadUserInfo(!fragment.connected, (GetUserInfoUseCase)fragment.getUserInfoUseCase$delegate.getValue());
        return Unit.INSTANCE;
    }

    public RetryFunction(Object obj)
    {
        super(0, obj, WelrarioListFragment.class, "onRetry", "onRetry()V", 0);
    }
}
