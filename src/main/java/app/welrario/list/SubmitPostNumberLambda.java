/*
 * Given a post number, calls doInspectRegistrationAndFetch with the captured force flag. Unlike
 * LoginWithPostNumberLambda and RetryLoginLambda, it leaves reloadRequested unchanged.
 */
package app.welrario.list;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SubmitPostNumberLambda extends Lambda
    implements Function1
{

    public final boolean $forceReload;
    public final WelrarioListViewModelImpl this$0;

    @Override
    public Object invoke(Object obj)
    {
        String s = (String)obj;
        // A null post number throws before the fetch is called.
        Intrinsics.checkNotNullParameter(s, "it");
        this$0.doInspectRegistrationAndFetch(s, $forceReload);
        return Unit.INSTANCE;
    }

    public SubmitPostNumberLambda(WelrarioListViewModelImpl packstationlistviewmodelimpl, boolean flag)
    {
        super(1);
        this$0 = packstationlistviewmodelimpl;
        $forceReload = flag;
    }
}
