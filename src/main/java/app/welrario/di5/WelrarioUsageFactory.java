package app.welrario.di5;

import app.welrario.web.WelrarioUsageMarker;

import kotlin.jvm.functions.Function2;

/**
 * Creates the WelrarioUsageMarker singleton. The marker holds no state, so neither the scope
 * nor the parameters are used.
 */
public final class WelrarioUsageFactory extends kotlin.jvm.internal.Lambda

        implements Function2 {

    public static final WelrarioUsageFactory $instance =

            new WelrarioUsageFactory();


    @Override
    public Object invoke(Object p1, Object p2) {

        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) p1;
        org.koin.core.parameter.ParametersHolder parameters = (org.koin.core.parameter.ParametersHolder) p2;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$single");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parameters, "it");
        return new WelrarioUsageMarker();

    }

    public WelrarioUsageFactory() {

        super(2);

    }
}
