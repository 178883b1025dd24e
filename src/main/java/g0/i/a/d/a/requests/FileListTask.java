/*
 * Task that completes with a PackInfo built from the file-list reply, the caller's file names and
 * DownloadServices.defaultService.
 */
package g0.i.a.d.a.requests;

import android.os.Bundle;

import java.util.List;

import vendor.play.core.asset.delivery.tasks.TaskCompletion;

public final class FileListTask extends PackTask<PackInfo> {
    public final List<String> fileNames;
    public final PackStateManager stateManager;

    public FileListTask(PackManager packManager, TaskCompletion completion, PackStateManager packStateManager, List fileNames) {
        super(packManager, completion);
        this.stateManager = packStateManager;
        this.fileNames = fileNames;
    }

    @Override
    public final void onFileList(int i, Bundle bundle) {
        // The superclass handler runs first; only then is the result set here.
        super.onFileList(i, bundle);
        this.completion.setResult(PackInfo.create(bundle, this.stateManager, this.fileNames, DownloadServices.defaultService));
    }
}
