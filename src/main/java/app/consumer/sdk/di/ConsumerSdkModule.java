package app.consumer.sdk.di;

import app.info.util.LazyFactory;

public final class ConsumerSdkModule {
    /**
     * Built once, on first class load, from the definitions in ConsumerSdkModuleInit.
     */
    public static final r0.b.c.i.a_2 module = LazyFactory.createModule(false, ConsumerSdkModuleInit.instance, 1);
}
