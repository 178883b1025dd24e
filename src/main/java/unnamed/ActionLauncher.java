/*
 * Maps a String argument to a result returned by E2. The variant picks one of six coroutine types,
 * and each is built from the view model, the string, the stored flag and null. That object goes to
 * E2 together with the value p0 gives for the view model, and E2's result is returned. Callers
 * build an instance with a variant and a view model, then use it as a one-argument function.
 */
package unnamed;

import android.support.v4.media.session.PlaybackStateCompatApi21$CustomAction;

import app.welrario.list.LoadDataCoroutine;
import app.welrario.list.LoadPackstationsCoroutine;
import app.welrario.list.WelrarioListViewModelImpl;
import app.welrario.list.WelrarioRegistrationCoroutine;
import app.welrario.list.RefreshSuspendAction;
import app.welrario.list.ReloadDataCoroutine;
import app.welrario.list.ReloadSuspendAction;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * viewModel must be a WelrarioListViewModelImpl for every variant, or the cast throws. flag is
 * fixed at construction and is passed unchanged to every call.
 */
public final class ActionLauncher extends Lambda implements Function1 {
    /**
     * Selects the branch in invoke: only 0 to 5 are handled, and any other value makes invoke
     * throw a NullPointerException.
     */
    public final int variant;
    public final boolean flag;
    public final Object viewModel;

    /**
     * super(1) tells the Lambda base that invoke takes one argument.
     */
    public ActionLauncher(int variant, Object viewModel, boolean flag) {
        super(1);
        this.variant = variant;
        this.viewModel = viewModel;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object obj) {
        // Each branch casts obj to String first, so a non-String argument throws
        // ClassCastException, while null passes the cast and then fails the check that follows.
        switch (this.variant) {
            case 0: {
                String postNumber = (String) obj;
                Intrinsics.checkNotNullParameter(postNumber, "postNumber");
                // Example: variant 0 with "12345" builds WelrarioRegistrationCoroutine(viewModel,
                // "12345", flag, null) and passes it to E2 as its fourth argument.
                return g0.i.e.u.p.E2(PlaybackStateCompatApi21$CustomAction.p0((WelrarioListViewModelImpl) viewModel), null, null, new WelrarioRegistrationCoroutine((WelrarioListViewModelImpl) viewModel, postNumber, flag, null), 3, null);
            }
            case 1: {
                String it = (String) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                return g0.i.e.u.p.E2(PlaybackStateCompatApi21$CustomAction.p0((WelrarioListViewModelImpl) viewModel), null, null, new ReloadDataCoroutine((WelrarioListViewModelImpl) viewModel, it, flag, null), 3, null);
            }
            case 2: {
                String it = (String) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                return g0.i.e.u.p.E2(PlaybackStateCompatApi21$CustomAction.p0((WelrarioListViewModelImpl) viewModel), null, null, new LoadDataCoroutine((WelrarioListViewModelImpl) viewModel, it, flag, null), 3, null);
            }
            case 3: {
                String it = (String) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                return g0.i.e.u.p.E2(PlaybackStateCompatApi21$CustomAction.p0((WelrarioListViewModelImpl) viewModel), null, null, new RefreshSuspendAction((WelrarioListViewModelImpl) viewModel, it, flag, null), 3, null);
            }
            case 4: {
                String it = (String) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                return g0.i.e.u.p.E2(PlaybackStateCompatApi21$CustomAction.p0((WelrarioListViewModelImpl) viewModel), null, null, new ReloadSuspendAction((WelrarioListViewModelImpl) viewModel, it, flag, null), 3, null);
            }
            case 5: {
                String it = (String) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                return g0.i.e.u.p.E2(PlaybackStateCompatApi21$CustomAction.p0((WelrarioListViewModelImpl) viewModel), null, null, new LoadPackstationsCoroutine((WelrarioListViewModelImpl) viewModel, it, flag, null), 3, null);
            }
            default:
                throw null;
        }
    }
}
