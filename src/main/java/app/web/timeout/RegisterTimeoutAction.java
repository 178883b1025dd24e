/*
 * Marks a page as registered in the timeout controller and stops the watcher.
 */
package app.web.timeout;

import de.zaldelor.dhlpaket.base.web.timeout.TimeoutController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RegisterTimeoutAction
        extends Lambda<Unit>
        implements Function0<Unit> {
    public final TimeoutController controller;
    public final String pageId;

    public RegisterTimeoutAction(TimeoutController timeoutController, String str) {
        super(0);
        this.controller = timeoutController;
        this.pageId = str;
    }

    @Override
    public Unit invoke() {
        TimeoutController timeoutController = this.controller;
        // Any earlier state, including Active, is replaced. The next activation of this page then
        // leaves the watcher stopped.
        timeoutController.pageStates.put(this.pageId, TimeoutController.PageState.Registered.INSTANCE);
        this.controller.timeoutWatcher.stop();
        return Unit.INSTANCE;
    }
}
