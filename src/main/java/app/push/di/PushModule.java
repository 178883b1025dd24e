package app.push.di;

import g0.i.e.u.p;

public final class PushModule {
    // must be initialized before the module, whose definition reads it
    public static final org.koin.core.qualifier.Qualifier pushSharedPrefsQualifier = p.e3("pushSharedPrefs");
    /**
     * Built once at class load. PushModuleDefinition supplies every push binding.
     */
    public static final org.koin.core.module.Module pushModule = p.d3(false, PushModuleDefinition.instance, 1);
}
