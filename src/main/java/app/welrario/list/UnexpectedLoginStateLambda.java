package app.welrario.list;

import app.log.Logger;

import k0.a0.b.Intrinsics;
import k0.a0.b.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Only logs. The argument is cast to ViewState but otherwise unused, and the logged class comes
 * from the view model's current state, or null when there is none.
 */
public final class UnexpectedLoginStateLambda extends Lambda
    implements Function1
{

    public final WelrarioListViewModelImpl this$0;

    @Override
    public Object invoke(Object obj)
    {
        Intrinsics.f((WelrarioListViewModel.ViewState)obj, "it");
        Logger logger = Logger.INSTANCE;
        String s = "Attempt to login in unexpected state: ";
        WelrarioListViewModel.ViewState viewstate = this$0.state.d();
        Logger.warning$default(logger, new StringBuilder(s).append(viewstate != null ? viewstate.getClass() : null).toString(), null, null, 6);
        return Unit.INSTANCE;
    }

    public UnexpectedLoginStateLambda(WelrarioListViewModelImpl packstationlistviewmodelimpl)
    {
        super(1);
        this$0 = packstationlistviewmodelimpl;
    }
}
