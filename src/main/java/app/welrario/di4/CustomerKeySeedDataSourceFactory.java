package app.welrario.di4;

import app.welrario.keyseed.CustomerKeySeedDataSource;

import de.zaldelor.dhlpaket.welrario.WelrarioModule;

import k0.a0.b.k;
import k0.a0.b.z;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class CustomerKeySeedDataSourceFactory extends Lambda implements Function2 {
    public static final CustomerKeySeedDataSourceFactory instance = new CustomerKeySeedDataSourceFactory();

    public CustomerKeySeedDataSourceFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object object, Object object2) {
        r0.b.c.m.a_2 scope = (r0.b.c.m.a_2) object;
        r0.b.c.j.a_2 definitionContext = (r0.b.c.j.a_2) object2;
        k.f(scope, "$this$single");
        k.f(definitionContext, "it");
        // UserSettings must come from the scope, since this module does not define it. The data
        // source keeps that one settings object.
        return new CustomerKeySeedDataSource((WelrarioModule.UserSettings) scope.b(z.a(WelrarioModule.UserSettings.class), null,
                null));
    }
}
