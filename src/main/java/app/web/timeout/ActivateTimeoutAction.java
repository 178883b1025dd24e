/*
 * Marks a page as active in the timeout controller and makes it the current page. It also starts
 * the timeout watcher unless the page was last marked as registered.
 */
package app.web.timeout;

import de.zaldelor.dhlpaket.base.web.timeout.TimeoutController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ActivateTimeoutAction
        extends Lambda<Unit>
        implements Function0<Unit> {
    public final TimeoutController controller;
    public final String pageId;

    public ActivateTimeoutAction(TimeoutController timeoutController, String str) {
        super(0);
        this.controller = timeoutController;
        this.pageId = str;
    }

    @Override
    public Unit invoke() {
        TimeoutController timeoutController = this.controller;
        // A page with no entry is treated as Unknown, so the first activation of an unseen page
        // starts the watcher.
        TimeoutController.PageState pageState = (TimeoutController.PageState) timeoutController.pageStates.get(this.pageId);
        if (pageState == null) {
            pageState = TimeoutController.PageState.Unknown.INSTANCE;
        }
        // Only a Registered page skips the start. Registering then activating page p leaves the
        // watcher stopped, but activating p again later restarts it, because its state is then
        // Active.
        if (!Intrinsics.areEqual(pageState, TimeoutController.PageState.Registered.INSTANCE)) {
            this.controller.timeoutWatcher.start();
        }
        TimeoutController timeoutController2 = this.controller;
        // The state is overwritten even when the watcher was not started, so a later check sees
        // this page as Active.
        timeoutController2.pageStates.put(this.pageId, TimeoutController.PageState.Active.INSTANCE);
        this.controller.currentPageId = this.pageId;
        return Unit.INSTANCE;
    }
}
