package app.welrario.di;

import app.network.stammdaten.StammdatenApiClientImpl;

import de.zaldelor.dhlpaket.network.ClientConfig;
import de.zaldelor.dhlpaket.network.stammdaten.StammdatenApiClient;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * The customer master data client on the ClientConfig under customerQualifier.
 */
public final class StammdatenClientDefinition extends Lambda<StammdatenApiClient> implements Function2<Scope, ParametersHolder, StammdatenApiClient> {
    public static final StammdatenClientDefinition INSTANCE = new StammdatenClientDefinition();

    public StammdatenClientDefinition() {
        super(2);
    }

    @Override
    public StammdatenApiClient invoke(Scope scope, ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        return new StammdatenApiClientImpl((ClientConfig) scope.get(Reflection.getOrCreateKotlinClass(ClientConfig.class), AppModule.customerQualifier, null));
    }
}
