/*
 * Callable wrapper that forwards a PodId to onNavigateToDetail on the bound WelrarioListViewModel.
 */
package app.welrario.list;

import de.zaldelor.dhlpaket.network.welrario.models.PodId;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.AdaptedFunctionReference;
import kotlin.jvm.internal.Intrinsics;

public final class DetailNavigationReference extends BoundReference implements Function1<PodId, Unit> {
    public DetailNavigationReference(Object obj) {
        // The recorded signature has a boolean second parameter, which invoke fills in itself.
        super(1, obj, WelrarioListViewModel.class, "onNavigateToDetail", "onNavigateToDetail(Lde/zaldelor/dhlpaket/network/welrario/models/PodId;Z)V", 0);
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(PodId podId) {
        Intrinsics.checkNotNullParameter(podId, "p0");
        ((WelrarioListViewModel) this.receiver).onNavigateToDetail(podId, false);
        return Unit.INSTANCE;
    }
}
