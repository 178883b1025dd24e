/*
 * Exposes one Koin module whose definitions come from ConsumerSdkModuleInit, built once when the
 * class is loaded.
 */
package app.consumer.sdk.di;

import app.info.util.LazyFactory;

public final class ConsumerSdkModule {
    public static final org.koin.core.module.Module module = LazyFactory.createModule(false, ConsumerSdkModuleInit.instance, 1);
}
