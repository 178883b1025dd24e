/*
 * Takes the file storage, OCR path reader and asset manager that the component wires together, and
 * fails at once with a Kotlin null check on any null argument.
 */
package io.gallero.sdk.blob;

import android.content.res.AssetManager;

import io.gallero.sdk.prefs.OcrBlobsPathReader;
import io.gallero.sdk.storage.SdkFileStorage;

import kotlin.jvm.internal.Intrinsics;

public final class BlobFactory {
    public BlobFactory(SdkFileStorage blobStoreStrategy, OcrBlobsPathReader blobsStorage, AssetManager assetManager) {
        Intrinsics.checkNotNullParameter(blobStoreStrategy, "blobStoreStrategy");
        Intrinsics.checkNotNullParameter(blobsStorage, "blobsStorage");
        Intrinsics.checkNotNullParameter(assetManager, "assetManager");
    }
}
