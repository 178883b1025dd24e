/*
 * Provides the Application's default SharedPreferences, which the component caches and passes to
 * SdkFileStorage and OcrBlobsPathReader.
 */
package io.gallero.sdk.di.modules;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import dagger.internal.Factory;

import java.util.Objects;

public final class SharedPreferencesFactory implements Factory<SharedPreferences> {

    public final AppModule module;

    public SharedPreferencesFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public SharedPreferences get() {
        // A null application in the module goes straight to PreferenceManager; the null check
        // below only covers the returned value.
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(module.application);
        Objects.requireNonNull(defaultSharedPreferences, "Cannot return null from a non-@Nullable @Provides method");
        return defaultSharedPreferences;
    }
}
