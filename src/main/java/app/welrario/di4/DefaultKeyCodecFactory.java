/*
 * Koin singleton factory for the DeviceInfo definition, which needs nothing from the scope.
 */
package app.welrario.di4;

import app.registration.request.DeviceInfo;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class DefaultKeyCodecFactory extends Lambda implements Function2 {
    public static final DefaultKeyCodecFactory instance = new DefaultKeyCodecFactory();

    public DefaultKeyCodecFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object object, Object object2) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) object;
        org.koin.core.parameter.ParametersHolder definitionContext = (org.koin.core.parameter.ParametersHolder) object2;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(definitionContext, "it");
        // Scope and parameters are only null-checked; the DeviceInfo is built from constants
        // alone, so this definition has no dependency that could fail to resolve.
        return new DeviceInfo(null, null, 3);
    }
}
