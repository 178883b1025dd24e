/*
 * Handles a keep-alive reply by clearing the manager's keepingAlive flag and, if the reply asks
 * for it, starting another keep-alive.
 */
package g0.i.a.d.a.requests;

import android.os.Bundle;

import vendor.play.core.asset.delivery.tasks.TaskCompletion;

public final class KeepAliveTask extends PackTask<Void> {
    public final PackManager manager;

    public KeepAliveTask(PackManager manager, TaskCompletion completion) {
        super(manager, completion);
        this.manager = manager;
    }

    @Override
    public final void onResult(Bundle bundle, Bundle bundle2) {
        super.onResult(bundle, bundle2);
        // compareAndSet fails only when the flag was already false; that case is logged, not
        // thrown.
        if (!this.manager.keepingAlive.compareAndSet(true, false)) {
            PackManager.logger.log(5, "Expected keepingAlive to be true, but was false.", new Object[0]);
        }
        // A missing keep_alive key reads as false, which ends the chain.
        if (bundle.getBoolean("keep_alive")) {
            this.manager.keepAlive();
        }
    }
}
