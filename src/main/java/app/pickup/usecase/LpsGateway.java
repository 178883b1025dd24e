/*
 * Holds the non-null SDK integration that LaunchNotifiedCoroutine calls through and that
 * LpsGatewayDefinition supplies.
 */
package app.pickup.usecase;

import de.zaldelor.dhlpaket.welrario.lps.LpsConsumerSdkIntegration;

import kotlin.jvm.internal.Intrinsics;

public final class LpsGateway {
    public final LpsConsumerSdkIntegration lpsSdk;

    public LpsGateway(LpsConsumerSdkIntegration lpsSdk) {
        Intrinsics.checkNotNullParameter(lpsSdk, "lpsSdk");
        this.lpsSdk = lpsSdk;
    }
}
