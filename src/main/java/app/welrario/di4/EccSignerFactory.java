/*
 * Koin singleton factory that wraps the scope's EccCrypto in a CryptoConfig.
 */
package app.welrario.di4;

import app.registration.request.CryptoConfig;

import de.torvibex.paket.crypto.EccCrypto;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class EccSignerFactory extends Lambda implements Function2 {
    public static final EccSignerFactory instance = new EccSignerFactory();

    public EccSignerFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object object, Object object2) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) object;
        org.koin.core.parameter.ParametersHolder definitionContext = (org.koin.core.parameter.ParametersHolder) object2;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(definitionContext, "it");
        // EccCrypto is resolved with no qualifier and must come from another Koin module; the
        // parameters are only null-checked. The CryptoConfig is registered under that type in
        // RegistrationModuleDefinition and handed to RemoteRegistrationRepository by
        // WelrarioRepositoryFactory.
        return new CryptoConfig((EccCrypto) scope.get(Reflection.getOrCreateKotlinClass(EccCrypto.class), null, null), null, 2);
    }
}
