/*
 * Koin singleton factory that builds RegistrationErrorMapper from EccCrypto and Android Resources
 * taken from the scope.
 */
package app.welrario.di4;

import android.content.res.Resources;

import app.registration.request.RegistrationErrorMapper;

import de.torvibex.paket.crypto.EccCrypto;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ResourceKeyCodecFactory extends Lambda implements Function2 {
    public static final ResourceKeyCodecFactory instance = new ResourceKeyCodecFactory();

    public ResourceKeyCodecFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object object, Object object2) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) object;
        org.koin.core.parameter.ParametersHolder definitionContext = (org.koin.core.parameter.ParametersHolder) object2;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        // The parameters holder is checked for null and otherwise unused.
        Intrinsics.checkNotNullParameter(definitionContext, "it");
        // Both lookups have no qualifier and neither type is defined in
        // RegistrationModuleDefinition, so another module must supply EccCrypto and Resources
        // before the mapper is first resolved, including when WelrarioRepositoryFactory asks for
        // it.
        return new RegistrationErrorMapper((EccCrypto) scope.get(Reflection.getOrCreateKotlinClass(EccCrypto.class), null, null),
                (Resources) scope.get(Reflection.getOrCreateKotlinClass(Resources.class), null, null));
    }
}
