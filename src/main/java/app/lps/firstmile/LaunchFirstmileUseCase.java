/*
 * Holds the five collaborators needed to launch the LPS first mile: the SDK integration, a post
 * number provider, a callbacks holder, a customer key lookup and a login check. The constructor
 * rejects a null argument before storing anything. LaunchFirstmileCoroutine reads lpsSdk from here
 * when it runs.
 */
package app.lps.firstmile;

import app.welrario.usecase.CustomerKeyLookup;
import app.di.providers.CallbacksHolder;
import app.di.providers.PostNumberProvider;

import de.zaldelor.dhlpaket.welrario.lps.LpsConsumerSdkIntegration;
import de.zaldelor.dhlpaket.welrario.usecase.IsLoggedInUseCase;

import kotlin.jvm.internal.Intrinsics;

public final class LaunchFirstmileUseCase {
    public final CustomerKeyLookup getDeviceIdUseCase;
    public final PostNumberProvider postNumberUseCase;
    public final CallbacksHolder emailUseCase;
    public final IsLoggedInUseCase isLoggedInUseCase;
    /**
     * Read by LaunchFirstmileCoroutine, which calls launchFirstMile on it with the post number,
     * email and device id.
     */
    public final LpsConsumerSdkIntegration lpsSdk;

    public LaunchFirstmileUseCase(LpsConsumerSdkIntegration lpsSdkIntegration, PostNumberProvider postNumberProvider, CallbacksHolder callbacksHolder, CustomerKeyLookup customerKeyLookup, IsLoggedInUseCase isLoggedInUseCase) {
        // Each check reports the field name rather than the parameter name, so a null
        // postNumberProvider is reported as postNumberUseCase, and a null customerKeyLookup as
        // getDeviceIdUseCase.
        Intrinsics.checkNotNullParameter(lpsSdkIntegration, "lpsSdk");
        Intrinsics.checkNotNullParameter(postNumberProvider, "postNumberUseCase");
        Intrinsics.checkNotNullParameter(callbacksHolder, "emailUseCase");
        Intrinsics.checkNotNullParameter(customerKeyLookup, "getDeviceIdUseCase");
        Intrinsics.checkNotNullParameter(isLoggedInUseCase, "isLoggedInUseCase");
        this.lpsSdk = lpsSdkIntegration;
        this.postNumberUseCase = postNumberProvider;
        this.emailUseCase = callbacksHolder;
        this.getDeviceIdUseCase = customerKeyLookup;
        this.isLoggedInUseCase = isLoggedInUseCase;
    }
}
