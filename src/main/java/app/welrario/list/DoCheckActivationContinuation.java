/*
 * Holds resumption state for the view model's suspending checkActivation. The L and Z fields keep
 * its locals across suspension, result holds the value it resumes with, and label holds the step
 * to continue from.
 */
package app.welrario.list;

import kotlin.coroutines.Continuation;

@k0.x.h.a.d(c = "de.zaldelor.dhlpaket.welrario.list.WelrarioListViewModelImpl", f = "WelrarioListViewModelImpl.kt", l = {461, 470}, m = "doCheckActivationAndFetch")
public final class DoCheckActivationContinuation extends k0.x.h.a.c {
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public boolean Z$0;
    public boolean Z$1;
    public Object result;
    public int label;
    public final WelrarioListViewModelImpl this$0;

    public DoCheckActivationContinuation(WelrarioListViewModelImpl welrarioListViewModelImpl, Continuation<? super DoCheckActivationContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = welrarioListViewModelImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this call as a resumption, so the null and false arguments
        // are not used as a fresh start.
        this.label |= Integer.MIN_VALUE;
        return WelrarioListViewModelImpl.checkActivation(this.this$0, null, null, false, false, this);
    }
}
