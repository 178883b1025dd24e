/*
 * Stops the timeout watcher, clears the current page and sets the controller state to NUMB.
 */
package app.web.timeout;

import de.zaldelor.dhlpaket.base.web.timeout.TimeoutController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ResetTimeoutAction
        extends Lambda<Unit>
        implements Function0<Unit> {
    public final TimeoutController controller;

    public ResetTimeoutAction(TimeoutController timeoutController) {
        super(0);
        this.controller = timeoutController;
    }

    @Override
    public Unit invoke() {
        this.controller.timeoutWatcher.stop();
        // Page states are kept, and only the current page is cleared, so a later check falls back
        // to the page id provider.
        this.controller.currentPageId = null;
        this.controller.state = TimeoutController.State.NUMB;
        return Unit.INSTANCE;
    }
}
