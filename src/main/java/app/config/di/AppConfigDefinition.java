/*
 * Koin singleton factory for AppConfigRepository. It resolves the remote config API client and
 * ApiConfig from the scope, pairs the client with an ExpectedVersionRule built from ApiConfig's
 * app version and the Android operating system, and wraps the resulting data source in a
 * repository that is given the IO dispatcher.
 */
package app.config.di;

import app.config.alerts.AppConfigRepositoryImpl;
import app.config.rule.ExpectedVersionRule;
import app.config.rule.RemoteAppConfigDataSource;
import app.di.ApiConfig;

import de.torvibex.paket.network.remoteconfig.RemoteConfigApiClient;
import de.torvibex.paket.network.remoteconfig.Rule;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.Dispatchers;

public final class AppConfigDefinition extends Lambda implements Function2 {
    public static final AppConfigDefinition INSTANCE = new AppConfigDefinition();

    public AppConfigDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) obj;
        org.koin.core.parameter.ParametersHolder parameters = (org.koin.core.parameter.ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // The parameters holder is null-checked but never read. Both lookups pass no qualifier, so
        // each needs an unqualified binding in the scope, or Koin fails to create this singleton.
        RemoteAppConfigDataSource remoteAppConfigDataSource = new RemoteAppConfigDataSource((RemoteConfigApiClient) scope.get(Reflection.getOrCreateKotlinClass(RemoteConfigApiClient.class), null, null), new ExpectedVersionRule(((ApiConfig) scope.get(Reflection.getOrCreateKotlinClass(ApiConfig.class), null, null)).config.appVersion, Rule.OperatingSystem.android));
        return new AppConfigRepositoryImpl(remoteAppConfigDataSource, Dispatchers.getIO());
    }
}
