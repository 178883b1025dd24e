/*
 * Suspend lambda that, when run in a coroutine scope, calls the view model's fetch with the
 * captured post number and reload flag. It has no suspension point of its own.
 */
package app.welrario.list;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "de.zaldelor.dhlpaket.welrario.list.WelrarioListViewModelImpl$loadData$1$7$1$1", f = "WelrarioListViewModelImpl.kt", l = {}, m = "invokeSuspend")
public final class LoadPackstationsCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final WelrarioListViewModelImpl viewModel;
    public final String postNumber;
    public final boolean reload;

    public LoadPackstationsCoroutine(WelrarioListViewModelImpl welrarioListViewModelImpl, String str, boolean z, Continuation<? super LoadPackstationsCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = welrarioListViewModelImpl;
        this.postNumber = str;
        this.reload = z;
    }

    // invoke goes through create, so each run works on a fresh instance, and then starts that
    // instance with Unit as the initial result.
    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((LoadPackstationsCoroutine) (Continuation) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    // Copies the three captured values into a new instance tied to the given continuation; the
    // scope argument is not stored.
    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new LoadPackstationsCoroutine(this.viewModel, this.postNumber, this.reload, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The incoming result is handed to z4 before any work, and fetch runs only if that call
        // returns normally.
        g0.i.e.u.p.z4(obj);
        this.viewModel.fetch(this.postNumber, this.reload);
        return Unit.INSTANCE;
    }
}
