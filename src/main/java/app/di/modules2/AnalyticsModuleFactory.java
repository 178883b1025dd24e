package app.di.modules2;

import androidx.annotation.NonNull;

import app.analytics.AnalyticsModuleImpl;

import de.zaldelor.dhlpaket.analytics.AnalyticsModule;

import k0.a0.b.l;

import kotlin.jvm.functions.Function2;

/**
 * Single definition, so one AnalyticsModuleImpl serves the whole container.
 */
public final class AnalyticsModuleFactory extends l implements Function2<r0.b.c.m.a_2, r0.b.c.j.a_2, AnalyticsModule> {
    public static final AnalyticsModuleFactory INSTANCE;

    public AnalyticsModuleFactory() {
        super(2);
    }

    @Override
    public AnalyticsModule invoke(@NonNull r0.b.c.m.a_2 scope, @NonNull r0.b.c.j.a_2 it) {
        return new AnalyticsModuleImpl(null, null, 3);
    }

    static {
        AnalyticsModuleFactory instance = new AnalyticsModuleFactory();
        INSTANCE = instance;
    }
}
