/*
 * Holds the pickup module, made at class load by handing PickupModuleDefinition to
 * LazyFactory.module.
 */
package app.di4;

import common.support.internal.util.LazyFactory;

import org.koin.core.module.Module;

public final class PickupModule {
    public static final Module module = LazyFactory.module(false, PickupModuleDefinition.INSTANCE, 1);
}
