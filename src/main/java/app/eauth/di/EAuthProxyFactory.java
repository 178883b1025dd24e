package app.eauth.di;

import app.eauth.RemoteEAuthProxy;

import de.zaldelor.dhlpaket.base.repository.eauth.EAuthProxy;
import de.zaldelor.dhlpaket.base.repository.eauth.RemoteEAuthDataSource;

import k0.a0.b.k;
import k0.a0.b.z;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Wraps whatever is registered under RemoteEAuthDataSource, which EAuthModuleDefinition fills with
 * RemoteEAuthDataSourceImplFactory. The proxy therefore sits on that singleton data source.
 */
public final class EAuthProxyFactory extends Lambda implements Function2<r0.b.c.m.a_2, r0.b.c.j.a_2, EAuthProxy> {
    public static final EAuthProxyFactory INSTANCE = new EAuthProxyFactory();

    @Override
    public EAuthProxy invoke(r0.b.c.m.a_2 $receiver, r0.b.c.j.a_2 it) {
        k.f($receiver, "$this$single");
        k.f(it, "it");
        return new RemoteEAuthProxy(
                (RemoteEAuthDataSource) $receiver.b(
                        z.a(RemoteEAuthDataSource.class),
                        null, null)
        );
    }

    public EAuthProxyFactory() {
        super(2);
    }
}
