/*
 * A fallback for a login attempted in the wrong ViewState. It logs a warning that names the class
 * of the view model's current state and changes nothing else.
 */
package app.welrario.list;

import app.log.Logger2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class UnexpectedLoginStateLambda extends Lambda
    implements Function1
{

    public final WelrarioListViewModelImpl this$0;

    @Override
    public Object invoke(Object obj)
    {
        // The argument is only null-checked; its value is never used.
        Intrinsics.checkNotNullParameter((WelrarioListViewModel.ViewState)obj, "it");
        Logger2 logger = Logger2.instance;
        String s = "Attempt to login in unexpected state: ";
        // The state is read again from the view model's state holder at call time. If that value
        // is null, the message ends in "null" because StringBuilder appends a null object that
        // way.
        WelrarioListViewModel.ViewState viewstate = this$0.state.getValue();
        Logger2.warning(logger, new StringBuilder(s).append(viewstate != null ? viewstate.getClass() : null).toString(), null, null, 6);
        return Unit.INSTANCE;
    }

    public UnexpectedLoginStateLambda(WelrarioListViewModelImpl packstationlistviewmodelimpl)
    {
        super(1);
        this$0 = packstationlistviewmodelimpl;
    }
}
