/*
 * Supplies the module's Application as the Context, so provideContext and provideApplication hand
 * out the same object; a null application fails with a NullPointerException.
 */
package io.gallero.sdk.di.modules;

import android.app.Application;
import android.content.Context;

import dagger.internal.Factory;

import java.util.Objects;

public final class ApplicationContextFactory implements Factory<Context> {

    public final AppModule module;

    public ApplicationContextFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public Context get() {
        Application application = module.application;
        Objects.requireNonNull(application, "Cannot return null from a non-@Nullable @Provides method");
        return application;
    }
}
