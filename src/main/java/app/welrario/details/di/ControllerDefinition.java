/*
 * Supplies the Koin definition lambda that builds the WelrarioDetailsController;
 * DetailsModuleDefinition registers it, and Koin calls invoke with the resolving scope and the
 * caller's parameters.
 */
package app.welrario.details.di;

import de.zaldelor.dhlpaket.welrario.details.WelrarioDetailsController;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.scope.Scope;

/**
 * Registered as a singleton, so every resolution of WelrarioDetailsController returns one
 * shared controller, not one per screen.
 */
public final class ControllerDefinition extends Lambda<WelrarioDetailsController> implements Function2<Scope, org.koin.core.parameter.ParametersHolder, WelrarioDetailsController> {
    public static final ControllerDefinition INSTANCE = new ControllerDefinition();

    public ControllerDefinition() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final WelrarioDetailsController invoke(Scope scope, org.koin.core.parameter.ParametersHolder definitionParameters) {
        // Both checks fail at once on a null argument; neither the scope nor the parameters are
        // used, because the controller is built with no dependencies.
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(definitionParameters, "it");
        return new WelrarioDetailsController();
    }
}
