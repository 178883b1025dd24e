package app.welrario;

import app.customer.CustomerRepository2;

import kotlin.jvm.internal.Reflection;

import kotlin.jvm.functions.Function0;

/**
 * Looks up the {@link CustomerRepository2} in Koin.
 */
public final class PersistenceServiceProvider extends kotlin.jvm.internal.Lambda implements Function0<CustomerRepository2> {
    /**
     * Stateless shared instance that is passed to UserInfoMiddleware as a provider.
     */
    public static final PersistenceServiceProvider instance = new PersistenceServiceProvider();

    public PersistenceServiceProvider() {
        super(0);
    }

    /**
     * Queries Koin on every invoke and throws IllegalStateException if Koin has not been started
     * yet.
     */
    @Override
    public final CustomerRepository2 invoke() {
        r0.b.c.b koinApplication = r0.b.c.d.a_2.b;
        if (koinApplication == null) {
            throw new IllegalStateException("KoinApplication has not been started");
        }
        return (CustomerRepository2) koinApplication.a.f.b(Reflection.getOrCreateKotlinClass(CustomerRepository2.class), null, null);
    }
}
