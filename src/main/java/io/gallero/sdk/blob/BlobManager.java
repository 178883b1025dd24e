/*
 * Keeps the SDK file storage and a logger for blob handling, after checking that the storage,
 * asset manager and factory are all non-null.
 */
package io.gallero.sdk.blob;

import android.content.res.AssetManager;

import io.gallero.sdk.logging.LoggerProvider;
import io.gallero.sdk.storage.SdkFileStorage;
import io.gallero.sdk.util.log.Logger;

import kotlin.jvm.internal.Intrinsics;

public final class BlobManager {
    public final Logger logger;
    public final SdkFileStorage blobStoreStrategy;

    public BlobManager(SdkFileStorage blobStoreStrategy, AssetManager assetManager, BlobFactory blobFactory) {
        Intrinsics.checkNotNullParameter(blobStoreStrategy, "blobStoreStrategy");
        Intrinsics.checkNotNullParameter(assetManager, "assetManager");
        Intrinsics.checkNotNullParameter(blobFactory, "blobFactory");
        this.blobStoreStrategy = blobStoreStrategy;
        // Captures whatever logger LoggerProvider holds at construction, so a later swap there is
        // not seen by this instance.
        this.logger = LoggerProvider.logger;
    }
}
