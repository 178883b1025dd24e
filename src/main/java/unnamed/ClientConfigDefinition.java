package unnamed;

import app.di.ApiConfig;

import de.zaldelor.dhlpaket.network.ClientConfig;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Builds one ClientConfig per service from the registered ApiConfig: the
 * server address plus the service's path, the user agent and the app's interceptors
 * (ApiConfig.buildClientConfig with its default header, key and base URL provider).
 * The paths follow the qualifiers AppModuleDefinition binds the instances under: "welrario"
 * (verfolgenInstance) is the welrario API, "appConfig" (welrarioInstance) the remote config
 * client, whose service path int-webapp/config/remoteconfig.json starts at the server root.
 */
public final class ClientConfigDefinition extends Lambda<ClientConfig> implements Function2<Scope, ParametersHolder, ClientConfig> {
    public static final ClientConfigDefinition rootInstance = new ClientConfigDefinition("/int-webapp/");
    public static final ClientConfigDefinition pushInstance = new ClientConfigDefinition("/int-push/");
    public static final ClientConfigDefinition stammdatenInstance = new ClientConfigDefinition("/int-stammdaten/");
    public static final ClientConfigDefinition verfolgenInstance = new ClientConfigDefinition("/int-welrario/");
    public static final ClientConfigDefinition welrarioInstance = new ClientConfigDefinition("/");

    public final String path;

    public ClientConfigDefinition(String path) {
        super(2);
        this.path = path;
    }

    @Override
    public ClientConfig invoke(Scope scope, ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        ApiConfig apiConfig = (ApiConfig) scope.get(Reflection.getOrCreateKotlinClass(ApiConfig.class), null, null);
        return ApiConfig.buildClientConfig$default(apiConfig, path, null, null, null, 14);
    }
}
