package io.gallero.sdk.blob;

import android.content.res.AssetManager;

import io.gallero.sdk.logging.LoggerProvider;
import io.gallero.sdk.storage.SdkFileStorage;
import io.gallero.sdk.util.log.Logger;

import k0.a0.b.k;

public final class BlobManager {
    public final Logger logger;
    public final SdkFileStorage blobStoreStrategy;

    public BlobManager(SdkFileStorage blobStoreStrategy, AssetManager assetManager, BlobFactory blobFactory) {
        k.f(blobStoreStrategy, "blobStoreStrategy");
        k.f(assetManager, "assetManager");
        k.f(blobFactory, "blobFactory");
        this.blobStoreStrategy = blobStoreStrategy;
        // The logger is read once, at construction. A logger set on LoggerProvider later is not
        // picked up by this instance.
        this.logger = LoggerProvider.logger;
    }
}
