/*
 * Restarts the timeout watcher if the controller's current page is marked Active. When no current
 * page is set, the page id comes from the controller's provider.
 */
package app.web.timeout;

import de.zaldelor.dhlpaket.base.web.timeout.TimeoutController;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CheckTimeoutAction
        extends Lambda<Unit>
        implements Function0<Unit> {
    public final TimeoutController controller;

    public CheckTimeoutAction(TimeoutController timeoutController) {
        super(0);
        this.controller = timeoutController;
    }

    @Override
    public Unit invoke() {
        Map map = this.controller.pageStates;
        String str = this.controller.currentPageId;
        // The fallback covers the case where the current page was cleared, such as after a reset.
        if (str == null) {
            str = (String) this.controller.pageIdProvider.invoke();
        }
        // A page with no entry yields null, which is not Active, so the watcher stays as it is.
        if (Intrinsics.areEqual((TimeoutController.PageState) map.get(str), TimeoutController.PageState.Active.INSTANCE)) {
            this.controller.timeoutWatcher.start();
        }
        return Unit.INSTANCE;
    }
}
