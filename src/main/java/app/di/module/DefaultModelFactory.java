/*
 * Koin definition lambda that supplies a WelrarioListUi without resolving anything from the scope
 * it receives.
 */
package app.di.module;

import app.welrario.list.WelrarioListUi;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DefaultModelFactory extends Lambda implements Function2 {
    /**
     * The lambda keeps no state, so this one shared object can be handed to any number of module
     * definitions.
     */
    public static final DefaultModelFactory INSTANCE = new DefaultModelFactory();

    public DefaultModelFactory() {
        // The arity given to Kotlin's Lambda base must match the two arguments of Function2.
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        org.koin.core.scope.Scope $receiver = (org.koin.core.scope.Scope) o;
        org.koin.core.parameter.ParametersHolder it = (org.koin.core.parameter.ParametersHolder) o1;
        Intrinsics.checkNotNullParameter($receiver, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Builds a new WelrarioListUi on each call. Neither argument is used, though both must
        // be non-null.
        return new WelrarioListUi();
    }
}
