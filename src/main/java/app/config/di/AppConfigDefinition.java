package app.config.di;

import app.config.alerts.AppConfigRepositoryImpl;
import app.config.rule.ExpectedVersionRule;
import app.config.rule.RemoteAppConfigDataSource;
import app.di.ApiConfig;

import de.torvibex.paket.network.remoteconfig.RemoteConfigApiClient;
import de.torvibex.paket.network.remoteconfig.Rule;

import k0.a0.b.k;
import k0.a0.b.l;
import k0.a0.b.z;

import kotlin.jvm.functions.Function2;

import l0.a.e0_2;

/**
 * Singleton factory for the app config repository.
 */
public final class AppConfigDefinition extends l implements Function2 {
    public static final AppConfigDefinition INSTANCE = new AppConfigDefinition();

    public AppConfigDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        r0.b.c.m.a_2 scope = (r0.b.c.m.a_2) obj;
        r0.b.c.j.a_2 parameters = (r0.b.c.j.a_2) obj2;
        k.f(scope, "$this$single");
        k.f(parameters, "it");
        // The remote source gets the config API client and a rule that pairs the app version from
        // ApiConfig with the Android operating system.
        RemoteAppConfigDataSource remoteAppConfigDataSource = new RemoteAppConfigDataSource((RemoteConfigApiClient) scope.b(z.a(RemoteConfigApiClient.class), null, null), new ExpectedVersionRule(((ApiConfig) scope.b(z.a(ApiConfig.class), null, null)).appVersion, Rule.OperatingSystem.android));
        return new AppConfigRepositoryImpl(remoteAppConfigDataSource, e0_2.b_3);
    }
}
