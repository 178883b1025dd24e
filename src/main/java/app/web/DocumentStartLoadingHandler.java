/*
 * Handles the web layer's start-of-loading event for one widget of a WebPageFragment: it logs the
 * page and widget, then passes the widget id to an ActivateTimeoutAction on the fragment's timeout
 * controller. DocumentReadyHandler later registers the same widget id once the document is ready.
 */
package app.web;

import de.zaldelor.dhlpaket.base.storage.Widget;
import de.zaldelor.dhlpaket.base.web.WebPageFragment;
import de.zaldelor.dhlpaket.base.web.timeout.TimeoutController;

import app.web.timeout.ActivateTimeoutAction;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Reference to WebPageFragment.onDocumentStartLoading(Widget), with its body inlined. */
public final class DocumentStartLoadingHandler extends kotlin.jvm.internal.Lambda<Unit> implements Function1<Widget, Unit> {
    public final Object receiver;
    public DocumentStartLoadingHandler(Object receiver) {
        super(1);
        this.receiver = receiver;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(Widget p1) {
        Intrinsics.checkNotNullParameter(p1, "p0");
        // The receiver is cast on each call; anything but a WebPageFragment throws
        // ClassCastException here.
        WebPageFragment receiver = (WebPageFragment) this.receiver;
        Objects.requireNonNull(receiver);
        Intrinsics.checkNotNullParameter(p1, "widget");
        app.log.Logger2.debug(app.log.Logger2.instance,
                new StringBuilder("Received DocumentStartLoading on Page ").append(receiver.getPageInfo().name())
                .append(" for widget: ").append(p1).toString(), null, null, 6);
        TimeoutController timeoutController = receiver.getTimeoutController();
        // The widget's name() string is the id, the same key DocumentReadyHandler uses for this
        // widget.
        String widgetId = p1.name();
        Objects.requireNonNull(timeoutController);
        Intrinsics.checkNotNullParameter(widgetId, "widgetId");
        ActivateTimeoutAction timeoutAction = new ActivateTimeoutAction(timeoutController, widgetId);
        // Outside the ALIVE state the action is created but never run, so the controller is not
        // told about this widget.
        if (timeoutController.state == TimeoutController.State.ALIVE) {
            timeoutAction.invoke();
        }
        return Unit.INSTANCE;
    }
}
