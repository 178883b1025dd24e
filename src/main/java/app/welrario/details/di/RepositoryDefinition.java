/*
 * Koin definition lambda that builds RegisteredLocallyChecker, the object served whenever
 * IsRegisteredLocallyUseCase is requested, from a CustomerKeySeedDataSource found in the calling
 * scope.
 */
package app.welrario.details.di;

import app.welrario.keyseed.CustomerKeySeedDataSource;
import app.welrario.state.support.RegisteredLocallyChecker;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

public final class RepositoryDefinition extends Lambda<RegisteredLocallyChecker> implements Function2<Scope, org.koin.core.parameter.ParametersHolder, RegisteredLocallyChecker> {
    public static final RepositoryDefinition INSTANCE = new RepositoryDefinition();

    public RepositoryDefinition() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final RegisteredLocallyChecker invoke(Scope scope, org.koin.core.parameter.ParametersHolder definitionParameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(definitionParameters, "it");
        // The data source is resolved by class with no qualifier; if none is defined, scope.get
        // fails and no checker is made. As a singleton, the checker keeps the first data source it
        // received.
        return new RegisteredLocallyChecker((CustomerKeySeedDataSource) scope.get(Reflection.getOrCreateKotlinClass(CustomerKeySeedDataSource.class), null, null));
    }
}
