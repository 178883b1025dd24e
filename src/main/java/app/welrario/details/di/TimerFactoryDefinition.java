/*
 * Koin definition lambda producing TimerFactoryImpl, which DetailsModuleDefinition binds to the
 * TimerFactory type and hands as one shared instance to every WelrarioDetailsViewModelImpl.
 */
package app.welrario.details.di;

import app.welrario.state.support.TimerFactoryImpl;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.scope.Scope;

public final class TimerFactoryDefinition extends Lambda<TimerFactoryImpl> implements Function2<Scope, org.koin.core.parameter.ParametersHolder, TimerFactoryImpl> {
    public static final TimerFactoryDefinition INSTANCE = new TimerFactoryDefinition();

    public TimerFactoryDefinition() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final TimerFactoryImpl invoke(Scope scope, org.koin.core.parameter.ParametersHolder definitionParameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(definitionParameters, "it");
        // Takes no dependencies; the scope and parameters are only null-checked, never read.
        return new TimerFactoryImpl();
    }
}
