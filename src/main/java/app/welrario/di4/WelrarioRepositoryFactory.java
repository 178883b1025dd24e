/*
 * Koin singleton factory that assembles RemoteRegistrationRepository, registered as
 * RemoteRegistrationDataSource, from five registration singletons, the IO dispatcher and a
 * registration-seconds value. The five are looked up one after another from the scope, the
 * dispatcher under its qualifier, and the seconds value is computed once from the WelrarioModule
 * callbacks before the repository is constructed.
 */
package app.welrario.di4;

import app.di3.Qualifiers;
import app.welrario.keyseed.RemoteRegistrationRepository;
import app.registration.request.CryptoConfig;
import app.registration.request.DeviceInfo;
import app.registration.request.RegistrationErrorMapper;
import app.registration.request.RegistrationRequestFactory;

import de.zaldelor.dhlpaket.network.stammdaten.StammdatenApiClient;
import de.zaldelor.dhlpaket.welrario.WelrarioModule;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.CoroutineDispatcher;

public final class WelrarioRepositoryFactory extends Lambda implements Function2 {
    public static final WelrarioRepositoryFactory instance = new WelrarioRepositoryFactory();

    public WelrarioRepositoryFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object object, Object object2) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) object;
        org.koin.core.parameter.ParametersHolder definitionContext = (org.koin.core.parameter.ParametersHolder) object2;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        // The parameters holder is only null-checked.
        Intrinsics.checkNotNullParameter(definitionContext, "it");
        // These five lookups have no qualifier and resolve to this module's definitions, so
        // building the repository creates DeviceInfo, RegistrationRequestFactory, CryptoConfig,
        // StammdatenApiClient and RegistrationErrorMapper if they do not exist yet.
        DeviceInfo deviceInfo = (DeviceInfo) scope.get(Reflection.getOrCreateKotlinClass(DeviceInfo.class), null, null);
        RegistrationRequestFactory registrationRequestFactory = (RegistrationRequestFactory) scope.get(Reflection.getOrCreateKotlinClass(RegistrationRequestFactory.class), null, null);
        CryptoConfig eccSigner = (CryptoConfig) scope.get(Reflection.getOrCreateKotlinClass(CryptoConfig.class), null, null);
        StammdatenApiClient stammdatenApiClient = (StammdatenApiClient) scope.get(Reflection.getOrCreateKotlinClass(StammdatenApiClient.class), null, null);
        RegistrationErrorMapper errorMapper = (RegistrationErrorMapper) scope.get(Reflection.getOrCreateKotlinClass(RegistrationErrorMapper.class), null, null);
        Qualifiers qualifiers = Qualifiers.companion;
        // The dispatcher is looked up under Qualifiers.IO_DISPATCHER_QUALIFIER; a
        // CoroutineDispatcher registered without that qualifier does not satisfy it.
        org.koin.core.qualifier.Qualifier qualifier = Qualifiers.IO_DISPATCHER_QUALIFIER;
        CoroutineDispatcher dispatcher = (CoroutineDispatcher) scope.get(Reflection.getOrCreateKotlinClass(CoroutineDispatcher.class), qualifier, null);
        WelrarioModule welrarioModule = WelrarioModule.INSTANCE;
        // The callbacks are read from the WelrarioModule singleton, not from the scope the way
        // StammdatenApiClientFactory gets them.
        WelrarioModule.Callbacks callbacks = welrarioModule.getCallbacks();
        // The provider is invoked a single time and its Number result is narrowed with intValue,
        // so the repository singleton gets a fixed int and never sees later changes in what the
        // provider returns.
        int registrationSecondsProvider = ((Number) callbacks.getRegistrationSecondsProvider().invoke()).intValue();
        return new RemoteRegistrationRepository(deviceInfo, registrationRequestFactory, eccSigner, stammdatenApiClient, errorMapper, dispatcher, registrationSecondsProvider);
    }
}
