package app.di3;

public final class Qualifiers {

    public static final Qualifiers companion = null;

    /**
     * Lookups must use these exact objects or names; LpsFlowFactory reads LPS_MODULE_QUALIFIER
     * from here.
     */
    public static final r0.b.c.k.a_2 MAIN_DISPATCHER_QUALIFIER = g0.i.e.u.p.e3("DISPATCHER_MAIN");

    public static final r0.b.c.k.a_2 IO_DISPATCHER_QUALIFIER = g0.i.e.u.p.e3("DISPATCHER_IO");

    public static final r0.b.c.k.a_2 LPS_MODULE_QUALIFIER = g0.i.e.u.p.e3("LPS_MODULE");
}
