package app.di3;

public final class DiModule {

    /**
     * Built once during class initialisation; every declaration comes from Definition.instance.
     */
    public static final r0.b.c.i.a_2 module = g0.i.e.u.p.d3(false, Definition.instance, 1);
}
