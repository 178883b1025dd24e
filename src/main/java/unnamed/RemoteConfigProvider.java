/*
 * A Koin single-definition lambda that supplies a RemoteConfigApiClient. ZERO creates one with the
 * companion's create, from the ClientConfig registered under AppModule.appConfigQualifier. ONE
 * returns the client registered under AppModule.originalRemoteConfigApiClientQualifier. Each
 * branch checks the scope and the parameters for null but uses only the scope.
 */
package unnamed;

import de.torvibex.paket.network.remoteconfig.RemoteConfigApiClient;
import de.zaldelor.dhlpaket.network.ClientConfig;

import app.welrario.di.AppModule;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class RemoteConfigProvider extends Lambda implements Function2 {
    public final static RemoteConfigProvider ZERO = new RemoteConfigProvider(0);
    public final static RemoteConfigProvider ONE = new RemoteConfigProvider(1);
    public final int variant;

    public RemoteConfigProvider(int variant) {
        super(2);
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object receiver, Object args) {
        switch (this.variant) {
            case 0: {
                org.koin.core.scope.Scope $this$single = (org.koin.core.scope.Scope) receiver;
                Intrinsics.checkNotNullParameter($this$single, "$this$single");
                Intrinsics.checkNotNullParameter((org.koin.core.parameter.ParametersHolder) args, "it");
                RemoteConfigApiClient.Companion companion = RemoteConfigApiClient.Companion;
                // The qualifier picks the ClientConfig registered under appConfigQualifier rather
                // than an unqualified one; without a definition under this qualifier, the get call
                // fails.
                ClientConfig clientConfig = (ClientConfig) $this$single.get(Reflection.getOrCreateKotlinClass(ClientConfig.class), AppModule.appConfigQualifier, null);
                return companion.create(clientConfig);
            }
            case 1: {
                org.koin.core.scope.Scope $this$single = (org.koin.core.scope.Scope) receiver;
                Intrinsics.checkNotNullParameter($this$single, "$this$single");
                Intrinsics.checkNotNullParameter((org.koin.core.parameter.ParametersHolder) args, "it");
                // Resolves an existing client instead of creating one, so a definition under this
                // qualifier must be registered in the same Koin setup.
                return (RemoteConfigApiClient) $this$single.get(Reflection.getOrCreateKotlinClass(RemoteConfigApiClient.class), AppModule.originalRemoteConfigApiClientQualifier, null);
            }
            default:
                throw null;
        }
    }
}
