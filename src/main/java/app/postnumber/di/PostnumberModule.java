/*
 * Holds the Koin module built from ModuleConfig when this class is initialized.
 */
package app.postnumber.di;

import g0.i.e.u.p;

public final class PostnumberModule {
    public static final org.koin.core.module.Module module = p.d3(false, ModuleConfig.INSTANCE, 1);
}
