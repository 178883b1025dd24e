/*
 * Function object that fetches the CustomerRepository2 bound in Koin's root scope each time it is
 * invoked, and fails fast when Koin has not been started.
 */
package app.welrario;

import app.customer.CustomerRepository2;

import kotlin.jvm.internal.Reflection;

import kotlin.jvm.functions.Function0;

/**
 * Looks up the {@link CustomerRepository2} in Koin.
 */
public final class PersistenceServiceProvider extends kotlin.jvm.internal.Lambda<CustomerRepository2> implements Function0<CustomerRepository2> {
    public static final PersistenceServiceProvider instance = new PersistenceServiceProvider();

    public PersistenceServiceProvider() {
        super(0);
    }

    @Override
    public final CustomerRepository2 invoke() {
        org.koin.core.Koin koinApplication = org.koin.core.context.GlobalContext.INSTANCE.getOrNull();
        // getOrNull gives null before Koin starts, so this turns a silent null into an
        // IllegalStateException with a clear message.
        if (koinApplication == null) {
            throw new IllegalStateException("KoinApplication has not been started");
        }
        return (CustomerRepository2) koinApplication.getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(CustomerRepository2.class), null, null);
    }
}
