/*
 * Koin singleton factory that builds RegistrationRequestFactory around the scope's EccCrypto.
 */
package app.welrario.di4;

import app.registration.request.RegistrationRequestFactory;

import de.torvibex.paket.crypto.EccCrypto;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class SeedGeneratorFactory extends Lambda implements Function2 {
    public static final SeedGeneratorFactory instance = new SeedGeneratorFactory();

    public SeedGeneratorFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object object, Object object2) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) object;
        org.koin.core.parameter.ParametersHolder definitionContext = (org.koin.core.parameter.ParametersHolder) object2;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        // The definition parameters are null-checked and then ignored.
        Intrinsics.checkNotNullParameter(definitionContext, "it");
        // EccCrypto is the only dependency and comes from another module; as the definition is a
        // singleton, the EccCrypto resolved on this call is the one passed for the request
        // factory's whole lifetime.
        return new RegistrationRequestFactory((EccCrypto) scope.get(Reflection.getOrCreateKotlinClass(EccCrypto.class), null, null));
    }
}
