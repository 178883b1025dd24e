/*
 * Koin definition lambda that builds the FlacGeneratorImpl served for FlacGeneratorUseCase, wiring
 * in a ParcelSecretParser and a FlacTotpSupport resolved from the calling scope.
 */
package app.welrario.details.di;

import app.parcels.ParcelSecretParser;
import app.welrario.state.support.FlacGeneratorImpl;
import app.flac.FlacTotpSupport;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

public final class DetailsUseCaseDefinition extends Lambda<FlacGeneratorImpl> implements Function2<Scope, org.koin.core.parameter.ParametersHolder, FlacGeneratorImpl> {
    public static final DetailsUseCaseDefinition INSTANCE = new DetailsUseCaseDefinition();

    public DetailsUseCaseDefinition() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final FlacGeneratorImpl invoke(Scope scope, org.koin.core.parameter.ParametersHolder definitionParameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(definitionParameters, "it");
        // Both dependencies are looked up by class with no qualifier or parameters; if either has
        // no definition, scope.get fails and nothing is created.
        return new FlacGeneratorImpl((ParcelSecretParser) scope.get(Reflection.getOrCreateKotlinClass(ParcelSecretParser.class), null, null), (FlacTotpSupport) scope.get(Reflection.getOrCreateKotlinClass(FlacTotpSupport.class), null, null));
    }
}
