/*
 * Wraps the lpsSdk integration so coroutine actions such as the launch-notified one can reach it;
 * the constructor throws on null.
 */
package app.welrario.usecase;

import de.zaldelor.dhlpaket.welrario.lps.LpsConsumerSdkIntegration;

public final class LpsSdkHolder {
    public final LpsConsumerSdkIntegration lpsSdk;

    public LpsSdkHolder(LpsConsumerSdkIntegration lpsConsumerSdkIntegration) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lpsConsumerSdkIntegration, "lpsSdk");
        this.lpsSdk = lpsConsumerSdkIntegration;
    }
}
