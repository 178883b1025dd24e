/*
 * Coroutine body that, when started, asks the captured view model to inspect the registration and
 * fetch data for one post number, passing the force flag through unchanged. create builds a fresh
 * instance holding the same three captured values, and invoke creates that instance and runs its
 * body at once.
 */
package app.welrario.list;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "de.zaldelor.dhlpaket.welrario.list.WelrarioListViewModelImpl$loadData$1$5$1$1", f = "WelrarioListViewModelImpl.kt", l = {}, m = "invokeSuspend")
/* compiled from: WelrarioListViewModelImpl.kt */
public final class RefreshSuspendAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final WelrarioListViewModelImpl $this_run;
    public final boolean force;
    public final String postNumber;

    public RefreshSuspendAction(WelrarioListViewModelImpl welrarioListViewModelImpl, String str, boolean z, Continuation<? super RefreshSuspendAction> continuation) {
        super(2, (Continuation) continuation);
        this.$this_run = welrarioListViewModelImpl;
        this.postNumber = str;
        this.force = z;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each start gets its own instance with its own continuation, while the view model, post
        // number and flag are shared by reference.
        return (Continuation) new RefreshSuspendAction(this.$this_run, this.postNumber, this.force, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object e0Var, Object obj) {
        return ((RefreshSuspendAction) (Continuation) create((CoroutineScope) e0Var, (Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        g0.i.e.u.p.z4(obj);
        // The body never suspends: the call runs inline and the coroutine completes with Unit
        // right after it returns.
        this.$this_run.doInspectRegistrationAndFetch(this.postNumber, this.force);
        return Unit.INSTANCE;
    }
}
