/*
 * Immutable, non-null pair of the app's semantic version and the operating system it expects.
 * AppConfigDefinition builds it from ApiConfig and Android and passes it to the remote config data
 * source.
 */
package app.config.rule;

import de.torvibex.paket.network.remoteconfig.Rule;

import kotlin.jvm.internal.Intrinsics;

public final class ExpectedVersionRule {
    public final net.swiftzer.semver.SemVer appVersion;
    public final Rule.OperatingSystem expectedOs;

    public ExpectedVersionRule(net.swiftzer.semver.SemVer appVersion, Rule.OperatingSystem expectedOs) {
        Intrinsics.checkNotNullParameter(appVersion, "appVersion");
        Intrinsics.checkNotNullParameter(expectedOs, "expectedOs");
        this.appVersion = appVersion;
        this.expectedOs = expectedOs;
    }
}
