package app.customer.di;

import g0.i.e.u.p;

public final class CustomerDataModule {
    public static final r0.b.c.k.a_2 customerDataCacheQualifier;
    public static final r0.b.c.i.a_2 customerDataModule;

    static {
        // Assigned before customerDataModule, so the qualifier is already set if the definition
        // runs while this class initializes.
        r0.b.c.k.a_2 named = p.e3("customerDataLiveDataCache");
        customerDataCacheQualifier = named;
        customerDataModule = p.d3(false, CustomerDataModuleDefinition.INSTANCE, 1);
    }
}
