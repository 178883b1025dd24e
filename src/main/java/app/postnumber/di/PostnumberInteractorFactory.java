/*
 * Builds the single LaunchFirstmileUseCase by pulling five collaborators from the Koin scope:
 * LpsConsumerSdkIntegration, PostNumberProvider, CallbacksHolder, CustomerKeyLookup and
 * IsLoggedInUseCase. It runs only when Koin first creates that singleton, so the use case keeps
 * whatever instances these lookups return at that time.
 */
package app.postnumber.di;

import app.di.providers.CallbacksHolder;
import app.di.providers.PostNumberProvider;
import app.lps.firstmile.LaunchFirstmileUseCase;
import app.welrario.usecase.CustomerKeyLookup;

import de.zaldelor.dhlpaket.welrario.lps.LpsConsumerSdkIntegration;
import de.zaldelor.dhlpaket.welrario.usecase.IsLoggedInUseCase;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.functions.Function2;

public final class PostnumberInteractorFactory extends Lambda implements Function2 {
    /**
     * Stateless instance referenced by ModuleConfig.
     */
    public static final PostnumberInteractorFactory INSTANCE = new PostnumberInteractorFactory();

    public PostnumberInteractorFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object argument) {
        org.koin.core.scope.Scope koinScope = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.ParametersHolder parameters = (org.koin.core.parameter.ParametersHolder) argument;
        // Both arguments must be non-null; the parameters are otherwise ignored, so values passed
        // with the request have no effect.
        Intrinsics.checkNotNullParameter(koinScope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Resolves the five dependencies left to right, each by type with no qualifier or
        // parameters, and passes them in that order to the constructor; the first missing
        // definition aborts creation.
        return new LaunchFirstmileUseCase((LpsConsumerSdkIntegration) koinScope.get(Reflection.getOrCreateKotlinClass(LpsConsumerSdkIntegration.class), null, null), (PostNumberProvider) koinScope.get(Reflection.getOrCreateKotlinClass(PostNumberProvider.class), null, null), (CallbacksHolder) koinScope.get(Reflection.getOrCreateKotlinClass(CallbacksHolder.class), null, null), (CustomerKeyLookup) koinScope.get(Reflection.getOrCreateKotlinClass(CustomerKeyLookup.class), null, null), (IsLoggedInUseCase) koinScope.get(Reflection.getOrCreateKotlinClass(IsLoggedInUseCase.class), null, null));
    }
}
