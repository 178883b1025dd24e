/*
 * Bridges a media scanner completion to a Kotlin callback. When the scan of the file written by
 * MediaSaver ends, the path is ignored and only the reported Uri goes to onComplete. That Uri is
 * null if the scan failed.
 */
package app.media.storage;

import android.media.MediaScannerConnection;
import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MediaScanCallback implements MediaScannerConnection.OnScanCompletedListener {
    public final Function1<? super Uri, Unit> onComplete;

    public MediaScanCallback(Function1<? super Uri, Unit> onComplete) {
        this.onComplete = onComplete;
    }

    @Override // android.media.MediaScannerConnection.OnScanCompletedListener
    public final void onScanCompleted(String path, Uri uri) {
        Function1<? super Uri, Unit> callback = this.onComplete;
        Intrinsics.checkNotNullParameter(callback, "$onComplete");
        callback.invoke(uri);
    }
}
