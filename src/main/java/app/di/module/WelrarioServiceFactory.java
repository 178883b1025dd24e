/*
 * Koin definition lambda that builds an OpenRegistrationPageV8UseCaseImpl around the
 * WelrarioModule.Callbacks found in the calling scope. The whole callbacks object goes to the
 * constructor; the factories that call one callback function and return its result work
 * differently.
 */
package app.di.module;

import de.zaldelor.dhlpaket.welrario.WelrarioModule;

import app.di.providers.OpenRegistrationPageV8UseCaseImpl;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class WelrarioServiceFactory extends Lambda implements Function2 {
    public static final WelrarioServiceFactory INSTANCE = new WelrarioServiceFactory();

    public WelrarioServiceFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        org.koin.core.scope.Scope $receiver = (org.koin.core.scope.Scope) o;
        org.koin.core.parameter.ParametersHolder it = (org.koin.core.parameter.ParametersHolder) o1;
        Intrinsics.checkNotNullParameter($receiver, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // This fails if the scope holds no Callbacks definition; the parameters are not read.
        Object obj = $receiver.get(Reflection.getOrCreateKotlinClass(WelrarioModule.Callbacks.class), null, null);
        return new OpenRegistrationPageV8UseCaseImpl((WelrarioModule.Callbacks) obj);
    }
}
