/*
 * Holds the pickup Module, made once when the class loads, from PickupModuleDefinition.
 */
package app.order.di;

import g0.i.e.u.p;

import org.koin.core.module.Module;

public final class PickupModules {
    public static final Module pickupModule = p.d3(false, PickupModuleDefinition.INSTANCE, 1);
}
