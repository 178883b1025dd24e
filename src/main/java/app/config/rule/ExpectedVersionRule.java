package app.config.rule;

import de.torvibex.paket.network.remoteconfig.Rule;

import k0.a0.b.k;

/**
 * Pairs the app version with an operating system. Both are required and fixed after construction.
 */
public final class ExpectedVersionRule {
    public final n0.a.a.a_2 appVersion;
    public final Rule.OperatingSystem expectedOs;

    public ExpectedVersionRule(n0.a.a.a_2 appVersion, Rule.OperatingSystem expectedOs) {
        k.f(appVersion, "appVersion");
        k.f(expectedOs, "expectedOs");
        this.appVersion = appVersion;
        this.expectedOs = expectedOs;
    }
}
