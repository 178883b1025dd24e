/*
 * Coroutine body started by DocumentReadyHandler on the main dispatcher. It logs the page and
 * looks up the UrlInterceptViewModel LiveData for the fragment's page id. It then registers an
 * InterWidgetUrlChangedObserver on that LiveData, bound to the fragment's view lifecycle. The body
 * runs straight through and returns Unit.
 */
package app.web;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import de.zaldelor.dhlpaket.base.web.WebPageFragment;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "de.zaldelor.dhlpaket.base.web.WebPageFragment$onDocumentReady$2", f = "WebPageFragment.kt", l = {}, m = "invokeSuspend")
public final class InterWidgetUrlObserveAction extends SuspendLambda implements Function2<Object, Object, Object> {
    // Captured at construction and copied into every new instance made by create and invoke.
    public final WebPageFragment $fragment;

    public InterWidgetUrlObserveAction(WebPageFragment webPageFragment, Continuation<? super InterWidgetUrlObserveAction> continuation) {
        super(2, (Continuation) continuation);
        this.$fragment = webPageFragment;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        // The first argument, the coroutine scope, is ignored; only the completion continuation is
        // carried into the fresh instance.
        return (Continuation<Unit>) (Continuation) new InterWidgetUrlObserveAction(this.$fragment, (Continuation) completion);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Continuation continuation = (Continuation) obj2;
        // Each invocation builds a new instance instead of reusing this one, so the captured
        // fragment is the only state shared between runs.
        return new InterWidgetUrlObserveAction(this.$fragment, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        g0.i.e.u.p.z4(obj);
        app.log.Logger2.debug(app.log.Logger2.instance, new StringBuilder("Observe getInterceptedInterWidgetUrlLiveDataFor(").append(this.$fragment.getPageInfo()).append(')').toString(), null, null, 6);
        UrlInterceptViewModel viewModel = this.$fragment.getViewModel();
        String page = this.$fragment.getPageInfo().pageId;
        Objects.requireNonNull(viewModel);
        Intrinsics.checkNotNullParameter(page, "page");
        LiveData liveData = viewModel.liveDataFor(page);
        // Bound to the view lifecycle owner, the LiveData stops delivering and drops the observer
        // when the view is destroyed; getViewLifecycleOwner throws if the fragment has no view at
        // this point.
        LifecycleOwner viewLifecycleOwner = this.$fragment.getViewLifecycleOwner();
        liveData.observe(viewLifecycleOwner, new InterWidgetUrlChangedObserver(this.$fragment));
        return Unit.INSTANCE;
    }
}
