/*
 * On an error reply to a module-completed notification, logs the error code and reissues
 * notifyModuleCompleted with one retry fewer.
 */
package g0.i.a.d.a.requests;

import android.os.Bundle;

import vendor.play.core.asset.delivery.tasks.TaskCompletion;

public final class NotifyModuleCompletedTask extends PackTask<Void> {
    public final PackManager manager;
    public final int retryCount;
    public final String packName;
    public final int sliceIndex;

    public NotifyModuleCompletedTask(PackManager packManager, TaskCompletion completion, int sliceIndex, String packName, int retryCount) {
        super(packManager, completion);
        this.manager = packManager;
        this.sliceIndex = sliceIndex;
        this.packName = packName;
        this.retryCount = retryCount;
    }

    @Override
    public final void onError(Bundle bundle) {
        this.manager.downloadHandler.cancelPending();
        // getInt yields 0 when the bundle has no error_code.
        int i = bundle.getInt("error_code");
        PackManager.logger.log(6, "onError(%d), retrying notifyModuleCompleted...", new Object[] {i});
        // For example, a task built with retryCount 2 reissues the call with 1; a task built with
        // 0 only logs and stops.
        int retries = this.retryCount;
        if (retries > 0) {
            this.manager.notifyModuleCompleted(this.sliceIndex, this.packName, retries - 1);
        }
    }
}
