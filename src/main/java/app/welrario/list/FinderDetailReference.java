/*
 * Callable wrapper that forwards a PodId to onNavigateToFinderDetail on the bound
 * WelrarioListViewModel.
 */
package app.welrario.list;

import de.zaldelor.dhlpaket.network.welrario.models.PodId;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class FinderDetailReference extends BoundReference implements Function1<PodId, Unit> {
    public FinderDetailReference(Object obj) {
        // Arity 1 and a signature with only a PodId parameter match the single argument invoke
        // takes.
        super(1, obj, WelrarioListViewModel.class, "onNavigateToFinderDetail", "onNavigateToFinderDetail(Lde/zaldelor/dhlpaket/network/welrario/models/PodId;)V", 0);
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(PodId podId) {
        // A null PodId fails this check before the view model is reached.
        Intrinsics.checkNotNullParameter(podId, "p0");
        ((WelrarioListViewModel) this.receiver).onNavigateToFinderDetail(podId);
        return Unit.INSTANCE;
    }
}
