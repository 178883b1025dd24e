/*
 * Returns the Application held by AppModule, and throws a NullPointerException with a message when
 * it is null; GalleroComponent wraps this factory in a caching provider.
 */
package io.gallero.sdk.di.modules;

import android.app.Application;

import dagger.internal.Factory;

import java.util.Objects;

public final class ApplicationFactory implements Factory<Application>  {

    public final AppModule module;

    public ApplicationFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public Application get() {
        Application application = module.application;
        Objects.requireNonNull(application, "Cannot return null from a non-@Nullable @Provides method");
        return application;
    }
}
