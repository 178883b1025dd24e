/*
 * Handles the web layer's document-ready event for one widget of a WebPageFragment. It logs the
 * event, hands the widget id to the timeout controller and passes ContentReadyAction to
 * g0.i.e.u.p.q2. It then runs the user-info script on the first call only and stops the page
 * trace. While the fragment is added, it starts InterWidgetUrlObserveAction on the main dispatcher
 * and broadcasts "document_ready" with the page id.
 */
package app.web;

import android.content.Intent;

import com.google.firebase.perf.metrics.Trace;

import de.zaldelor.dhlpaket.base.storage.Widget;
import de.zaldelor.dhlpaket.base.web.WebPageFragment;
import de.zaldelor.dhlpaket.base.web.timeout.TimeoutController;

import app.web.timeout.RegisterTimeoutAction;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Reference to WebPageFragment.onDocumentReady(Widget), with its body inlined. */
public final class DocumentReadyHandler extends kotlin.jvm.internal.Lambda<Unit> implements Function1<Widget, Unit> {
    /**
     * Held as Object and cast to WebPageFragment on each call, so a receiver of any other type
     * throws ClassCastException at the first event.
     */
    public final Object receiver;
    /** Set after the first ready document of the fragment this handler belongs to. */
    public boolean userInfoRequested;
    public DocumentReadyHandler(Object receiver) {
        super(1);
        this.receiver = receiver;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(Widget p1) {
        Intrinsics.checkNotNullParameter(p1, "p0");
        WebPageFragment receiver = (WebPageFragment) this.receiver;
        Objects.requireNonNull(receiver);
        Intrinsics.checkNotNullParameter(p1, "widget");
        app.log.Logger2.debug(app.log.Logger2.instance,
                new StringBuilder("Received DocumentReady on Page ").append(receiver.getPageInfo().name()).append(" for widget: ")
                .append(p1).toString(), null, null, 6);
        TimeoutController timeoutController = receiver.getTimeoutController();
        String widgetId = p1.name();
        Objects.requireNonNull(timeoutController);
        Intrinsics.checkNotNullParameter(widgetId, "widgetId");
        RegisterTimeoutAction timeoutAction = new RegisterTimeoutAction(timeoutController, widgetId);
        // The timeout action is built regardless but runs only while the controller is ALIVE; in
        // any other state the widget id is not registered.
        if (timeoutController.state == TimeoutController.State.ALIVE) {
            timeoutAction.invoke();
        }
        g0.i.e.u.p.q2(receiver, new ContentReadyAction(receiver));
        // Request the user info only on the first ready document
        if (!this.userInfoRequested) {
            receiver.getPresenter().execute("window.eauth.getUserInfo((err, info) => {console.log(info)})");
        }
        this.userInfoRequested = true;
        ((Trace) receiver.getPageTrace()).stop();
        // When the fragment is not added, the observer setup and the broadcast are skipped, while
        // the earlier steps still run.
        if (receiver.isAdded()) {
            androidx.lifecycle.LifecycleCoroutineScope lifecycleScope = androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(receiver);
            kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getDefault();
            // Observation starts on the main dispatcher because LiveData.observe must be called on
            // the main thread.
            g0.i.e.u.p.E2(lifecycleScope, kotlinx.coroutines.Dispatchers.getMain(), null, new InterWidgetUrlObserveAction(receiver, null), 2, null);
            receiver.getLocalBroadcastManager().sendBroadcast(new Intent("document_ready").putExtra("extra_page", receiver.getPageInfo().pageId));
        }
        return Unit.INSTANCE;
    }
}
