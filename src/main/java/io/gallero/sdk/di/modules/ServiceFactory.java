/*
 * Supplies the SapManager kept by SapManagerHolder rather than building one, so every component
 * shares that holder's instance.
 */
package io.gallero.sdk.di.modules;

import android.app.Application;

import dagger.internal.Factory;

import io.gallero.sap.SapManager;
import io.gallero.sdk.sap.SapManagerHolder;

import java.util.Objects;

import javax.inject.Provider;

public final class ServiceFactory implements Factory<SapManager> {

    public final StorageModule module;

    public final Provider<Application> applicationProvider;

    public ServiceFactory(StorageModule module, Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public SapManager get() {
        StorageModule module = this.module;
        // Asks the application provider for its value, which creates the cached Application on
        // first use; a null module throws right after.
        Application application = applicationProvider.get();
        Objects.requireNonNull(module);
        return SapManagerHolder.getSapManager();
    }
}
