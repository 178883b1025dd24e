/*
 * Holds the three named qualifiers that Definition and LpsFlowFactory use to tell apart bindings
 * of one type: two CoroutineDispatchers and one Function0.
 */
package app.di3;

public final class Qualifiers {

    public static final Qualifiers companion = null;

    public static final org.koin.core.qualifier.Qualifier MAIN_DISPATCHER_QUALIFIER = g0.i.e.u.p.e3("DISPATCHER_MAIN");

    public static final org.koin.core.qualifier.Qualifier IO_DISPATCHER_QUALIFIER = g0.i.e.u.p.e3("DISPATCHER_IO");

    public static final org.koin.core.qualifier.Qualifier LPS_MODULE_QUALIFIER = g0.i.e.u.p.e3("LPS_MODULE");
}
