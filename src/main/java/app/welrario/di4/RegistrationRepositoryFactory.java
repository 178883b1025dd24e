/*
 * Koin singleton factory that builds RegistrationProxyImpl, the implementation registered for
 * RegistrationProxy, from three scope lookups.
 */
package app.welrario.di4;

import app.welrario.keyseed.CustomerKeySeedDataSource;
import app.welrario.keyseed.RegistrationProxyImpl;

import de.torvibex.paket.crypto.EccCrypto;
import de.zaldelor.dhlpaket.welrario.repository.registration.RemoteRegistrationDataSource;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class RegistrationRepositoryFactory extends Lambda implements Function2 {
    public static final RegistrationRepositoryFactory instance = new RegistrationRepositoryFactory();

    public RegistrationRepositoryFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object object, Object object2) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) object;
        org.koin.core.parameter.ParametersHolder definitionContext = (org.koin.core.parameter.ParametersHolder) object2;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        // Only the receiver scope is used; the parameters holder is null-checked and then ignored.
        Intrinsics.checkNotNullParameter(definitionContext, "it");
        // The lookups run in argument order: RemoteRegistrationDataSource and
        // CustomerKeySeedDataSource come from this module's singletons, while EccCrypto must be
        // registered elsewhere; any definition that cannot be resolved makes this creation fail
        // before RegistrationProxyImpl is constructed.
        return new RegistrationProxyImpl((RemoteRegistrationDataSource) scope.get(Reflection.getOrCreateKotlinClass(RemoteRegistrationDataSource.class), null,
                null), (CustomerKeySeedDataSource) scope.get(Reflection.getOrCreateKotlinClass(CustomerKeySeedDataSource.class), null, null),
                (EccCrypto) scope.get(Reflection.getOrCreateKotlinClass(EccCrypto.class), null, null));
    }
}
