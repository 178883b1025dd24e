/*
 * Exposes the Set, Json and Retrofit definitions from RetrofitModuleConfig as one Koin module.
 */
package app.network.di2;

import app.common.koin.util.LazyFactory;

import org.koin.core.module.Module;

public final class RetrofitModule {
    public static final Module module = LazyFactory.module(false, RetrofitModuleConfig.instance, 1);
}
