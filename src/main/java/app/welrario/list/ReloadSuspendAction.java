package app.welrario.list;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "de.zaldelor.dhlpaket.welrario.list.WelrarioListViewModelImpl$loadData$1$6$1$1", f = "WelrarioListViewModelImpl.kt", l = {}, m = "invokeSuspend")
/* compiled from: WelrarioListViewModelImpl.kt */
public final class ReloadSuspendAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final WelrarioListViewModelImpl $this_run;
    public final boolean force;
    public final String postNumber;

    public ReloadSuspendAction(WelrarioListViewModelImpl welrarioListViewModelImpl, String str, boolean z, Continuation<? super ReloadSuspendAction> continuation) {
        super(2, (Continuation) continuation);
        this.$this_run = welrarioListViewModelImpl;
        this.postNumber = str;
        this.force = z;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation) new ReloadSuspendAction(this.$this_run, this.postNumber, this.force, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object e0Var, Object obj) {
        return ((ReloadSuspendAction) (Continuation) create((CoroutineScope) e0Var, (Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        g0.i.e.u.p.z4(obj);
        this.$this_run.doInspectRegistrationAndFetch(this.postNumber, this.force);
        return Unit.INSTANCE;
    }
}
