/*
 * Stops the timeout watcher and leaves every other controller field untouched.
 */
package app.web.timeout;

import de.zaldelor.dhlpaket.base.web.timeout.TimeoutController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StopTimerAction
        extends Lambda<Unit>
        implements Function0<Unit> {
    public final TimeoutController controller;

    public StopTimerAction(TimeoutController timeoutController) {
        super(0);
        this.controller = timeoutController;
    }

    @Override
    public Unit invoke() {
        // Unlike a reset, this keeps the current page and the state, so a later check can restart
        // the watcher for the same page.
        this.controller.timeoutWatcher.stop();
        return Unit.INSTANCE;
    }
}
