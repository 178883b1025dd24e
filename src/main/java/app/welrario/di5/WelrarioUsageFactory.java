package app.welrario.di5;

import app.welrario.web.WelrarioUsageMarker;

import kotlin.jvm.functions.Function2;

/**
 * Creates the WelrarioUsageMarker singleton. The marker holds no state, so neither the scope
 * nor the parameters are used.
 */
public final class WelrarioUsageFactory extends k0.a0.b.l

        implements Function2 {

    public static final WelrarioUsageFactory $instance =

            new WelrarioUsageFactory();


    @Override
    public Object invoke(Object p1, Object p2) {

        r0.b.c.m.a_2 scope = (r0.b.c.m.a_2) p1;
        r0.b.c.j.a_2 parameters = (r0.b.c.j.a_2) p2;
        k0.a0.b.k.f(scope, "$this$single");
        k0.a0.b.k.f(parameters, "it");
        return new WelrarioUsageMarker();

    }

    public WelrarioUsageFactory() {

        super(2);

    }
}
