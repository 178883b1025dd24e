/*
 * Koin definition lambda that creates the FlacTotpSupport singleton registered by
 * DetailsModuleDefinition and shared with FlacGeneratorImpl.
 */
package app.welrario.details.di;

import app.flac.FlacTotpSupport;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.scope.Scope;

public final class InfoDefinition extends Lambda<FlacTotpSupport> implements Function2<Scope, org.koin.core.parameter.ParametersHolder, FlacTotpSupport> {
    public static final InfoDefinition INSTANCE = new InfoDefinition();

    public InfoDefinition() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final FlacTotpSupport invoke(Scope scope, org.koin.core.parameter.ParametersHolder definitionParameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(definitionParameters, "it");
        // Needs nothing from the scope; the checks above only reject a null scope or parameter
        // holder.
        return new FlacTotpSupport();
    }
}
