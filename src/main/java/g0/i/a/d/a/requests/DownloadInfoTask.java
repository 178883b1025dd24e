/*
 * Task that completes with a PackInfo once the download-info request replies. The PackInfo is
 * built from the reply bundle, an empty file list and the download service passed in.
 */
package g0.i.a.d.a.requests;

import android.os.Bundle;

import com.google.android.play.core.assetpacks.az;

import java.util.ArrayList;

import vendor.play.core.asset.delivery.tasks.TaskCompletion;

public final class DownloadInfoTask extends PackTask<PackInfo> {
    public final az downloadService;
    public final PackStateManager stateManager;

    public DownloadInfoTask(PackManager packManager, TaskCompletion completion, PackStateManager packStateManager, az downloadService) {
        super(packManager, completion);
        this.stateManager = packStateManager;
        this.downloadService = downloadService;
    }

    @Override
    public final void onRequestDownloadInfo(Bundle bundle, Bundle bundle2) {
        // Cancels the manager's pending download-handler work before completing.
        this.packManager.downloadHandler.cancelPending();
        PackManager.logger.log(4, "onRequestDownloadInfo()", new Object[0]);
        // Passes a fresh empty list, unlike FileListTask, which passes its caller's file names.
        this.completion.setResult(PackInfo.create(bundle, this.stateManager, new ArrayList<>(), this.downloadService));
    }
}
