/*
 * Provides the Application's AssetManager for loading bundled assets.
 */
package io.gallero.sdk.di.modules;

import android.content.res.AssetManager;

import dagger.internal.Factory;

import java.util.Objects;

public final class AssetManagerFactory implements Factory<AssetManager> {

    public final AppModule module;

    public AssetManagerFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public AssetManager get() {
        // A null application fails here on the getAssets call, before the null check below runs.
        AssetManager assets = module.application.getAssets();
        Objects.requireNonNull(assets, "Cannot return null from a non-@Nullable @Provides method");
        return assets;
    }
}
