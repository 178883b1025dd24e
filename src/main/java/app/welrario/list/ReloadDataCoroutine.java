/*
 * Coroutine body that runs doInspectRegistrationAndFetch on the captured view model with the
 * captured post number and refresh flag. create makes a copy of those values bound to a new
 * continuation. invoke builds such a copy and executes it directly. Because nothing in the body
 * suspends, each run finishes in a single step with Unit.
 */
package app.welrario.list;

import g0.i.e.u.p;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/* compiled from: WelrarioListViewModelImpl.kt */
@DebugMetadata(c = "de.zaldelor.dhlpaket.welrario.list.WelrarioListViewModelImpl$loadData$1$3$1$1", f = "WelrarioListViewModelImpl.kt", l = {}, m = "invokeSuspend")
public final class ReloadDataCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final WelrarioListViewModelImpl viewModel;
    public final String postNumber;
    public final boolean refresh;

    // Arity 2 corresponds to the scope and continuation that invoke accepts.
    public ReloadDataCoroutine(WelrarioListViewModelImpl welrarioListViewModelImpl, String postNumber, boolean refresh, Continuation<? super ReloadDataCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = welrarioListViewModelImpl;
        this.postNumber = postNumber;
        this.refresh = refresh;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Returning a new instance keeps every started run separate from earlier runs that used
        // the same captured values.
        return (Continuation<Unit>) (Continuation) new ReloadDataCoroutine(this.viewModel, this.postNumber, this.refresh, (Continuation) continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        ReloadDataCoroutine reloadDataCoroutine = new ReloadDataCoroutine(this.viewModel, this.postNumber, this.refresh, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // The value from invokeSuspend is not used; Unit is returned, which is also all the body
        // ever produces.
        reloadDataCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        // p.z4 is handed the incoming result object before the fetch begins.
        p.z4(obj);
        // The refresh flag goes through unchanged, and the coroutine scope is never read.
        this.viewModel.doInspectRegistrationAndFetch(this.postNumber, this.refresh);
        return Unit.INSTANCE;
    }
}
