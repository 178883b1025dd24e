/*
 * Koin definition lambda creating the NoOpHolder singleton that DetailsModuleDefinition registers
 * and DetailsViewModelDefinition passes to each WelrarioDetailsViewModelImpl.
 */
package app.welrario.details.di;

import app.welrario.state.support.NoOpHolder;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.scope.Scope;

public final class NoOpHolderDefinition extends Lambda<NoOpHolder> implements Function2<Scope, org.koin.core.parameter.ParametersHolder, NoOpHolder> {
    public static final NoOpHolderDefinition INSTANCE = new NoOpHolderDefinition();

    public NoOpHolderDefinition() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final NoOpHolder invoke(Scope scope, org.koin.core.parameter.ParametersHolder definitionParameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(definitionParameters, "it");
        // No dependencies are resolved; because the binding is a singleton, later requests reuse
        // this one instance.
        return new NoOpHolder();
    }
}
