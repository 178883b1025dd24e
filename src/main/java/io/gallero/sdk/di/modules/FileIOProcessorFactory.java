package io.gallero.sdk.di.modules;

import android.app.Application;

import dagger.internal.Factory;

import io.gallero.sdk.persistence.fileio.FileIOProcessor;

import java.util.Objects;

import javax.inject.Provider;

public final class FileIOProcessorFactory implements Factory<FileIOProcessor> {

    public final StorageModule module;
    public final Provider<Application> applicationProvider;

    public FileIOProcessorFactory(StorageModule module, Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public FileIOProcessor get() {
        // Builds a new processor on each get. Reuse comes only from the wrapper that
        // GalleroComponent puts around this factory.
        FileIOProcessor processor = module.createFileIOProcessor(applicationProvider.get());
        Objects.requireNonNull(processor, "Cannot return null from a non-@Nullable @Provides method");
        return processor;
    }
}
