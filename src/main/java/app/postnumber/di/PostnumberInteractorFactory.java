package app.postnumber.di;

import app.di.providers.CustomerDataProvider;
import app.di.providers.PostNumberProvider;
import app.lps.firstmile.LaunchFirstmileUseCase;
import app.welrario.usecase.CustomerKeyLookup;

import de.zaldelor.dhlpaket.welrario.lps.LpsConsumerSdkIntegration;
import de.zaldelor.dhlpaket.welrario.usecase.IsLoggedInUseCase;

import k0.a0.b.k;
import k0.a0.b.l;
import k0.a0.b.z;

import kotlin.jvm.functions.Function2;

/**
 * Despite the class name, this produces LaunchFirstmileUseCase, and ModuleConfig registers it
 * under that type. All five constructor arguments are resolved from the scope in constructor
 * order.
 */
public final class PostnumberInteractorFactory extends l implements Function2 {
    public static final PostnumberInteractorFactory INSTANCE = new PostnumberInteractorFactory();

    public PostnumberInteractorFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object argument) {
        r0.b.c.m.a_2 koinScope = (r0.b.c.m.a_2) receiver;
        r0.b.c.j.a_2 parameters = (r0.b.c.j.a_2) argument;
        k.f(koinScope, "$this$single");
        k.f(parameters, "it");
        // The argument order must match the LaunchFirstmileUseCase constructor.
        return new LaunchFirstmileUseCase((LpsConsumerSdkIntegration) koinScope.b(z.a(LpsConsumerSdkIntegration.class), null, null), (PostNumberProvider) koinScope.b(z.a(PostNumberProvider.class), null, null), (CustomerDataProvider) koinScope.b(z.a(CustomerDataProvider.class), null, null), (CustomerKeyLookup) koinScope.b(z.a(CustomerKeyLookup.class), null, null), (IsLoggedInUseCase) koinScope.b(z.a(IsLoggedInUseCase.class), null, null));
    }
}
