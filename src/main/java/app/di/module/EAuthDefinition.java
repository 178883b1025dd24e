package app.di.module;

import app.di3.Qualifiers;
import app.welrario.usecase.UserMasterDataRefresher;
import de.zaldelor.dhlpaket.welrario.repository.eauth.EAuthProxy;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

/**
 * Produces UserMasterDataRefresher from a qualified dependency and EAuthProxy.
 */
public final class EAuthDefinition extends Lambda implements Function2<Scope, r0.b.c.j.a_2, UserMasterDataRefresher> {
    public static final EAuthDefinition INSTANCE = new EAuthDefinition();

    public EAuthDefinition() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final UserMasterDataRefresher invoke(Scope receiver, r0.b.c.j.a_2 it) {
        Intrinsics.f(receiver, "$this$single");
        Intrinsics.f(it, "it");
        Qualifiers qualifiers = Qualifiers.INSTANCE;
        r0.b.c.k.a_2 qualifier = Qualifiers.qualifier;
        // The only lookup in these definitions that passes a qualifier instead of null; without
        // Qualifiers.qualifier it would be keyed by type alone.
        l0.a.t t = (l0.a.t) receiver.b(Reflection.a(l0.a.t.class), qualifier, null);
        EAuthProxy proxy = (EAuthProxy) receiver.b(Reflection.a(EAuthProxy.class), null, null);
        return new UserMasterDataRefresher(t, proxy);
    }
}
