/*
 * Koin definition function that builds a WelrarioHttpHolder around the WelrarioModule.HttpConfig
 * resolved from the given scope. WelrarioWebModuleDefinition uses the shared $instance as the
 * holder's singleton definition, so Koin calls invoke at most once per resolution of that
 * singleton.
 */
package app.welrario.di5;

import app.welrario.web.WelrarioHttpHolder;

import de.zaldelor.dhlpaket.welrario.WelrarioModule;

import kotlin.jvm.internal.Reflection;

import kotlin.jvm.functions.Function2;

/**
 * Creates the WelrarioHttpHolder singleton. The second argument, the definition parameters, is
 * not used.
 */
public final class WelrarioHolderFactory extends kotlin.jvm.internal.Lambda

        implements Function2 {

    public static final WelrarioHolderFactory $instance =

            new WelrarioHolderFactory();


    @Override
    public Object invoke(Object p1, Object p2) {

        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) p1;
        org.koin.core.parameter.ParametersHolder parameters = (org.koin.core.parameter.ParametersHolder) p2;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$single");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parameters, "it");
        // The config is looked up with no qualifier and no parameters, so a matching HttpConfig
        // definition must be loaded before the holder is first requested.
        return new WelrarioHttpHolder((WelrarioModule.HttpConfig)
                scope.get(Reflection.getOrCreateKotlinClass(WelrarioModule.HttpConfig.class), null, null));

    }

    public WelrarioHolderFactory() {

        // Arity 2 matches the (scope, parameters) signature of Function2.
        super(2);

    }
}
