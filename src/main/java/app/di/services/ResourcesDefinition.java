/*
 * Koin definition lambda that builds a TrackingConfig from a scope. It resolves the HttpConfig
 * bound in that scope, takes Resources from the object that p.E returns for the scope, and passes
 * both to the TrackingConfig constructor. ServiceModule registers the shared INSTANCE as the
 * factory for the TrackingConfig singleton.
 */
package app.di.services;

import android.content.res.Resources;

import app.di.ApiConfig.HttpConfig;
import app.navigation2.TrackingConfig;

import g0.i.e.u.p;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ResourcesDefinition extends Lambda implements Function2 {
    public static final ResourcesDefinition INSTANCE = new ResourcesDefinition();

    @Override
    public Object invoke(Object p1, Object p2) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) p1;
        // Reads a static field, which initialises the TrackingConfig class.
        Object hosts = TrackingConfig.HOSTS;
        HttpConfig httpConfig = (HttpConfig) scope.get(Reflection.getOrCreateKotlinClass(HttpConfig.class), null, null);
        Resources resources = p.E(scope).getResources();
        return new TrackingConfig(httpConfig, resources);
    }

    public ResourcesDefinition() {
        super(2);
    }
}
