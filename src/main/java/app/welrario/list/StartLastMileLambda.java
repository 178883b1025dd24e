/*
 * Given a post number, starts LaunchLastMileCoroutine in a coroutine with the captured view model,
 * WelrarioData and PodId. Invoke returns the result of the launch call rather than Unit.
 */
package app.welrario.list;

import app.info.util.LazyFactory;

import android.support.v4.media.session.PlaybackStateCompatApi21$CustomAction;

import de.zaldelor.dhlpaket.network.welrario.models.PodId;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class StartLastMileLambda extends Lambda
    implements Function1
{

    public final WelrarioData $helper;
    public final PodId $podId;
    public final WelrarioListViewModelImpl this$0;

    @Override
    public Object invoke(Object obj)
    {
        String s = (String)obj;
        // A null post number throws here, so no coroutine is started.
        Intrinsics.checkNotNullParameter(s, "postNumber");
        // Launch the last-mile coroutine in the view model's scope
        return LazyFactory.launch(PlaybackStateCompatApi21$CustomAction.p0(this$0), null, null, new LaunchLastMileCoroutine(this$0, $helper, s, $podId, null), 3, null);
    }

    public StartLastMileLambda(WelrarioListViewModelImpl packstationlistviewmodelimpl, WelrarioData packstationdata, PodId podid)
    {
        super(1);
        this$0 = packstationlistviewmodelimpl;
        $helper = packstationdata;
        $podId = podid;
    }
}
