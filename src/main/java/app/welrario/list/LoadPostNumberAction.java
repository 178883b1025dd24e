/*
 * Function from a post number to whatever p.E2 returns. p.E2 receives the object
 * PlaybackStateCompatApi21$CustomAction.p0 derives from the view model and a new
 * WelrarioLoadDataCoroutine; LoadDataStateHandler creates one of these actions per state it
 * receives.
 */
package app.welrario.list;

import android.support.v4.media.session.PlaybackStateCompatApi21$CustomAction;

import g0.i.e.u.p;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Starts a data load for one post number and carries the refresh flag into
 * WelrarioLoadDataCoroutine.
 */
public final class LoadPostNumberAction extends Lambda<Object> implements Function1<String, Object> {
    public final WelrarioListViewModelImpl viewModel;
    public final boolean refresh;

    public LoadPostNumberAction(WelrarioListViewModelImpl welrarioListViewModelImpl, boolean refresh) {
        super(1);
        this.viewModel = welrarioListViewModelImpl;
        this.refresh = refresh;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(String postNumber) {
        // A null post number is rejected before any coroutine object is built.
        Intrinsics.checkNotNullParameter(postNumber, "postNumber");
        // The two nulls, the 3 and the trailing null are passed to p.E2 exactly as written.
        return p.E2(PlaybackStateCompatApi21$CustomAction.p0(this.viewModel), null, null, new WelrarioLoadDataCoroutine(this.viewModel, postNumber, this.refresh, null), 3, null);
    }
}
