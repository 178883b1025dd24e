/*
 * Holds the Koin module built from OpenEditCustomerDataDefinition.
 */
package app.welrario.di;

public final class OpenEditCustomerDataModule {
    public static final org.koin.core.module.Module module = g0.i.e.u.p.d3(false, OpenEditCustomerDataDefinition.INSTANCE, 1);
}
