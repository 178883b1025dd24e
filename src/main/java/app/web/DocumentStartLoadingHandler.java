package app.web;

import de.zaldelor.dhlpaket.base.storage.Widget;
import de.zaldelor.dhlpaket.base.web.WebPageFragment;
import de.zaldelor.dhlpaket.base.web.timeout.TimeoutController;

import app.web.timeout.ActivateTimeoutAction;

import java.util.Objects;

import k0.a0.b.Intrinsics;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Reference to WebPageFragment.onDocumentStartLoading(Widget), with its body inlined. */
public final class DocumentStartLoadingHandler extends k0.a0.b.i implements Function1<Widget, Unit> {
    public DocumentStartLoadingHandler(Object receiver) {
        super(1, receiver, WebPageFragment.class, "onDocumentStartLoading",
                "onDocumentStartLoading(Lde/zaldelor/dhlpaket/base/storage/Widget;)V", 0);
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(Widget p1) {
        Intrinsics.f(p1, "p0");
        WebPageFragment receiver = (WebPageFragment) this.receiver;
        Objects.requireNonNull(receiver);
        Intrinsics.f(p1, "widget");
        t0.a.a_2.a(t0.a.a_2.a,
                new StringBuilder("Received DocumentStartLoading on Page ").append(receiver.getPageInfo().name())
                .append(" for widget: ").append(p1).toString(), null, null, 6);
        TimeoutController timeoutController = receiver.timeoutController;
        // The widget's name is the key the timeout is tracked under.
        String widgetId = p1.name();
        Objects.requireNonNull(timeoutController);
        Intrinsics.f(widgetId, "widgetId");
        ActivateTimeoutAction timeoutAction = new ActivateTimeoutAction(timeoutController, widgetId);
        // The timeout is activated only while the controller is ALIVE; in any other state the
        // document start is just logged.
        if (timeoutController.state == TimeoutController.State.ALIVE) {
            timeoutAction.invoke();
        }
        return Unit.INSTANCE;
    }
}
