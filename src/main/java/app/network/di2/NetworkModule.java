/*
 * Exposes the interceptor and OkHttpClient definitions from NetworkModuleConfig as one Koin
 * module.
 */
package app.network.di2;

import app.common.koin.util.LazyFactory;

import org.koin.core.module.Module;

public final class NetworkModule {
    public static final Module module = LazyFactory.module(false, NetworkModuleConfig.instance, 1);
}
