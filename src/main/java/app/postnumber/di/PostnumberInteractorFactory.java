package app.postnumber.di;

import app.di.providers.CustomerDataProvider;
import app.di.providers.PostNumberProvider;
import app.lps.firstmile.LaunchFirstmileUseCase;
import app.welrario.usecase.CustomerKeyLookup;

import de.zaldelor.dhlpaket.welrario.lps.LpsConsumerSdkIntegration;
import de.zaldelor.dhlpaket.welrario.usecase.IsLoggedInUseCase;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.functions.Function2;

/**
 * Despite the class name, this produces LaunchFirstmileUseCase, and ModuleConfig registers it
 * under that type. All five constructor arguments are resolved from the scope in constructor
 * order.
 */
public final class PostnumberInteractorFactory extends Lambda implements Function2 {
    public static final PostnumberInteractorFactory INSTANCE = new PostnumberInteractorFactory();

    public PostnumberInteractorFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object argument) {
        r0.b.c.m.a_2 koinScope = (r0.b.c.m.a_2) receiver;
        r0.b.c.j.a_2 parameters = (r0.b.c.j.a_2) argument;
        Intrinsics.checkNotNullParameter(koinScope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // The argument order must match the LaunchFirstmileUseCase constructor.
        return new LaunchFirstmileUseCase((LpsConsumerSdkIntegration) koinScope.b(Reflection.getOrCreateKotlinClass(LpsConsumerSdkIntegration.class), null, null), (PostNumberProvider) koinScope.b(Reflection.getOrCreateKotlinClass(PostNumberProvider.class), null, null), (CustomerDataProvider) koinScope.b(Reflection.getOrCreateKotlinClass(CustomerDataProvider.class), null, null), (CustomerKeyLookup) koinScope.b(Reflection.getOrCreateKotlinClass(CustomerKeyLookup.class), null, null), (IsLoggedInUseCase) koinScope.b(Reflection.getOrCreateKotlinClass(IsLoggedInUseCase.class), null, null));
    }
}
