/*
 * One-argument callback that takes a Widget and writes one debug log line naming it. Its receiver
 * is stored untyped and cast to CustomerWebFragment on each call.
 */
package a.a.a.a.account;

import app.log.Logger2;

import de.zaldelor.dhlpaket.base.account.CustomerWebFragment;
import de.zaldelor.dhlpaket.base.storage.Widget;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DocumentReadyReference extends Lambda<Unit> implements Function1<Widget, Unit> {
    public final Object receiver;
    public DocumentReadyReference(Object onDocumentReady) {
        super(1);
        this.receiver = onDocumentReady;
    }

    @Override
    public Unit invoke(Widget p1) {
        CustomerWebFragment fragment = (CustomerWebFragment) this.receiver;

        // The widget is joined into the message by string concatenation, so a null widget is
        // logged as "onDocumentReady(null)".
        Logger2.debug(Logger2.instance, "onDocumentReady(" + p1 + ")", null, null, 6);
        return Unit.INSTANCE;
    }
}
