package app.di2;

import android.net.ConnectivityManager;

import app.main.usecase.ConnectivityChecker;

import k0.a0.b.z;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class NetworkStateFactory extends Lambda implements Function2 {
    public static final NetworkStateFactory INSTANCE = new NetworkStateFactory();

    public NetworkStateFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object argument) {
        r0.b.c.m.a_2 koinScope = (r0.b.c.m.a_2) receiver;
        r0.b.c.j.a_2 definitionContext = (r0.b.c.j.a_2) argument;
        k0.a0.b.k.f(koinScope, "$this$single");
        k0.a0.b.k.f(definitionContext, "it");
        // ConnectivityManager is looked up by class, not created here, so the scope must hold a
        // definition for it before ConnectivityChecker is built.
        return new ConnectivityChecker((ConnectivityManager) koinScope.b(z.a(ConnectivityManager.class), null, null));
    }
}
