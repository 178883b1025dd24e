package app.push.di;

import g0.i.e.u.p;

public final class PushModule {
    // must be initialized before the module, whose definition reads it
    public static final r0.b.c.k.a_2 pushSharedPrefsQualifier = p.e3("pushSharedPrefs");
    /**
     * Built once at class load. PushModuleDefinition supplies every push binding.
     */
    public static final r0.b.c.i.a_2 pushModule = p.d3(false, PushModuleDefinition.instance, 1);
}
