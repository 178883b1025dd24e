package app.di.storage;

import g0.i.e.u.p;

import r0.b.c.i.a_2;

public final class StorageModule {
    /**
     * Created once when the class loads. Its contents come from StorageModuleDefinition.
     */
    public static final a_2 module = p.d3(false, StorageModuleDefinition.INSTANCE, 1);
}
