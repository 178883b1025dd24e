/*
 * The continuation that RetryOnStateLambda passes to withPostNumberOrLog. Given a post number, it
 * sets reloadRequested on the view model and reruns doInspectRegistrationAndFetch with the
 * captured force flag.
 */
package app.welrario.list;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RetryLoginLambda extends Lambda
    implements Function1
{

    public final boolean $forceReload;
    public final WelrarioListViewModelImpl this$0;

    @Override
    public Object invoke(Object obj)
    {
        String s = (String)obj;
        // A null post number throws before any state changes.
        Intrinsics.checkNotNullParameter(s, "it");
        WelrarioListViewModelImpl viewModel = this$0;
        // Same order as the login path: the flag first, then the fetch.
        viewModel.reloadRequested = true;
        viewModel.doInspectRegistrationAndFetch(s, $forceReload);
        return Unit.INSTANCE;
    }

    public RetryLoginLambda(WelrarioListViewModelImpl packstationlistviewmodelimpl, boolean flag)
    {
        super(1);
        this$0 = packstationlistviewmodelimpl;
        $forceReload = flag;
    }
}
