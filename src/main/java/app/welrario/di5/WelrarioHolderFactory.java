package app.welrario.di5;

import app.welrario.web.WelrarioHttpHolder;

import de.zaldelor.dhlpaket.welrario.WelrarioModule;

import k0.a0.b.z;

import kotlin.jvm.functions.Function2;

/**
 * Creates the WelrarioHttpHolder singleton. The second argument, the definition parameters, is
 * not used.
 */
public final class WelrarioHolderFactory extends k0.a0.b.l

        implements Function2 {

    public static final WelrarioHolderFactory $instance =

            new WelrarioHolderFactory();


    @Override
    public Object invoke(Object p1, Object p2) {

        r0.b.c.m.a_2 scope = (r0.b.c.m.a_2) p1;
        r0.b.c.j.a_2 parameters = (r0.b.c.j.a_2) p2;
        k0.a0.b.k.f(scope, "$this$single");
        k0.a0.b.k.f(parameters, "it");
        // Takes HttpConfig from the same scope by its class. An HttpConfig definition must be
        // registered there before this holder is first requested.
        return new WelrarioHttpHolder((WelrarioModule.HttpConfig)
                scope.b(z.a(WelrarioModule.HttpConfig.class), null, null));

    }

    public WelrarioHolderFactory() {

        super(2);

    }
}
