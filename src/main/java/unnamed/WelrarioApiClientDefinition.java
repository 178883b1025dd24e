package unnamed;

import app.welrario.client.WelrarioApiClientImpl;
import app.welrario.di.AppModule;

import de.zaldelor.dhlpaket.network.ClientConfig;
import de.zaldelor.dhlpaket.network.welrario.WelrarioApiClient;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * clientInstance builds the welrario client on the ClientConfig under welrarioQualifier;
 * configInstance hands on the client registered under originalWelrarioConfigApiClientQualifier
 * (as RemoteConfigProvider does for the remote config client).
 */
public final class WelrarioApiClientDefinition extends Lambda<WelrarioApiClient> implements Function2<Scope, ParametersHolder, WelrarioApiClient> {
    public static final WelrarioApiClientDefinition clientInstance = new WelrarioApiClientDefinition(0);
    public static final WelrarioApiClientDefinition configInstance = new WelrarioApiClientDefinition(1);

    public final int variant;

    public WelrarioApiClientDefinition(int variant) {
        super(2);
        this.variant = variant;
    }

    @Override
    public WelrarioApiClient invoke(Scope scope, ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        if (variant == 0) {
            return new WelrarioApiClientImpl((ClientConfig) scope.get(Reflection.getOrCreateKotlinClass(ClientConfig.class), AppModule.welrarioQualifier, null));
        }
        return (WelrarioApiClient) scope.get(Reflection.getOrCreateKotlinClass(WelrarioApiClient.class), AppModule.originalWelrarioConfigApiClientQualifier, null);
    }
}
