/*
 * Callable wrapper around a bound WelrarioListViewModel: invoking it with a deep-link string calls
 * onHandleDeepLink on the stored receiver.
 */
package app.welrario.list;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class DeepLinkReference extends BoundReference implements Function1<String, Unit> {
    public DeepLinkReference(Object obj) {
        // Arity 1 and the recorded signature take one String, matching invoke.
        super(1, obj, WelrarioListViewModel.class, "onHandleDeepLink", "onHandleDeepLink(Ljava/lang/String;)V", 0);
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(String deepLink) {
        // A null string fails here, before the view model sees it.
        Intrinsics.checkNotNullParameter(deepLink, "p0");
        ((WelrarioListViewModel) this.receiver).onHandleDeepLink(deepLink);
        return Unit.INSTANCE;
    }
}
