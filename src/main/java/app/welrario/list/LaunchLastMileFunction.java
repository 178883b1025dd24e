/*
 * Wraps onLaunchLastMile as a one-argument function: invoke null-checks the PodId and forwards it
 * to the receiver given to the constructor.
 */
package app.welrario.list;

import de.zaldelor.dhlpaket.network.welrario.models.PodId;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LaunchLastMileFunction extends BoundReference
    implements Function1<PodId, Unit>
{

    @Override
    public Unit invoke(PodId obj)
    {
        PodId podid = (PodId)obj;
        Intrinsics.checkNotNullParameter(podid, "p0");
        ((WelrarioListViewModel)receiver).onLaunchLastMile(podid);
        return Unit.INSTANCE;
    }

    public LaunchLastMileFunction(Object obj)
    {
        // The receiver must be a WelrarioListViewModel, because invoke casts it.
        super(1, obj, WelrarioListViewModel.class, "onLaunchLastMile", "onLaunchLastMile(Lde/zaldelor/dhlpaket/network/welrario/models/PodId;)V", 0);
    }
}
