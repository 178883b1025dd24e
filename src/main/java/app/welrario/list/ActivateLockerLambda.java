/*
 * Given a post number, this launches an ActivationRequestCoroutine in the view model's coroutine
 * scope. The coroutine carries the AwaitingActivation state and the reload flag captured at
 * construction.
 */
package app.welrario.list;

import android.support.v4.media.session.PlaybackStateCompatApi21$CustomAction;

import kotlin.jvm.functions.Function1;

public final class ActivateLockerLambda extends kotlin.jvm.internal.Lambda implements Function1 {
    public final WelrarioListViewModelImpl viewModel;
    public final WelrarioListViewModel.ViewState.AwaitingActivation awaitingActivation;
    public final boolean reload;

    public ActivateLockerLambda(WelrarioListViewModelImpl welrarioListViewModelImpl, WelrarioListViewModel.ViewState.AwaitingActivation awaitingActivation, boolean z) {
        super(1);
        this.viewModel = welrarioListViewModelImpl;
        this.awaitingActivation = awaitingActivation;
        this.reload = z;
    }

    @Override
    public Object invoke(Object obj) {
        String str = (String) obj;
        // A null post number throws here, before any coroutine is started.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "postNumber");
        // Each call builds a new coroutine from the captured fields, so repeated calls start
        // separate requests; whatever E2 returns goes back to the caller.
        return g0.i.e.u.p.E2(PlaybackStateCompatApi21$CustomAction.p0(this.viewModel), null, null, new ActivationRequestCoroutine(this.viewModel, str, this.awaitingActivation, this.reload, null), 3, null);
    }
}
