package io.gallero.sdk.blob;

import android.content.res.AssetManager;

import io.gallero.sdk.prefs.OcrBlobsPathReader;
import io.gallero.sdk.storage.SdkFileStorage;

import k0.a0.b.k;

public final class BlobFactory {
    /**
     * Each argument is passed to k.f with its name; none of them is stored.
     */
    public BlobFactory(SdkFileStorage blobStoreStrategy, OcrBlobsPathReader blobsStorage, AssetManager assetManager) {
        k.f(blobStoreStrategy, "blobStoreStrategy");
        k.f(blobsStorage, "blobsStorage");
        k.f(assetManager, "assetManager");
    }
}
