/*
 * Holds the qualifier made from the customerDataLiveDataCache string and the customer data Koin
 * module. The qualifier is assigned first, so it is already set when the module definition reads
 * it.
 */
package app.customer.di;

import g0.i.e.u.p;

public final class CustomerDataModule {
    public static final org.koin.core.qualifier.Qualifier customerDataCacheQualifier;
    public static final org.koin.core.module.Module customerDataModule;

    static {
        org.koin.core.qualifier.Qualifier named = p.e3("customerDataLiveDataCache");
        customerDataCacheQualifier = named;
        customerDataModule = p.d3(false, CustomerDataModuleDefinition.INSTANCE, 1);
    }
}
