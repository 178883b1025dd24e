/*
 * Koin singleton factory that wraps the registered RemoteEAuthDataSource in a RemoteEAuthProxy,
 * which EAuthModuleDefinition exposes under the EAuthProxy type.
 */
package app.eauth.di;

import app.eauth.RemoteEAuthProxy;

import de.zaldelor.dhlpaket.base.repository.eauth.EAuthProxy;
import de.zaldelor.dhlpaket.base.repository.eauth.RemoteEAuthDataSource;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class EAuthProxyFactory extends Lambda<EAuthProxy> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, EAuthProxy> {
    public static final EAuthProxyFactory INSTANCE = new EAuthProxyFactory();

    @Override
    public EAuthProxy invoke(org.koin.core.scope.Scope $receiver, org.koin.core.parameter.ParametersHolder it) {
        Intrinsics.checkNotNullParameter($receiver, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Resolves the data source by its interface type with no qualifier, matching the
        // unqualified RemoteEAuthDataSource definition, so the proxy wraps the same singleton that
        // other lookups receive.
        return new RemoteEAuthProxy(
                (RemoteEAuthDataSource) $receiver.get(
                        Reflection.getOrCreateKotlinClass(RemoteEAuthDataSource.class),
                        null, null)
        );
    }

    public EAuthProxyFactory() {
        super(2);
    }
}
