package app.welrario.di4;

import app.welrario.keyseed.CustomerKeySeedDataSource;
import app.registration.request.CryptoConfig;
import app.registration.request.DeviceInfo;
import app.registration.request.RegistrationErrorMapper;
import app.registration.request.RegistrationRequestFactory;
import app.util.koin.LazyFactory;
import app.util.text.TextBuilderKt;

import de.zaldelor.dhlpaket.network.stammdaten.StammdatenApiClient;
import de.zaldelor.dhlpaket.welrario.repository.registration.RegistrationProxy;
import de.zaldelor.dhlpaket.welrario.repository.registration.RemoteRegistrationDataSource;

import k0.a0.b.k;
import k0.a0.b.z;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Module containing the following singletons:
 * - [StammdatenApiClient]
 * - [RegistrationErrorMapper]
 * - [RegistrationRequestFactory]
 * - [CryptoConfig]
 * - [DeviceInfo]
 * - [RemoteRegistrationDataSource]
 * - [CustomerKeySeedDataSource]
 * - [RegistrationProxy]
 */
public final class RegistrationModuleDefinition extends Lambda implements Function1 {
    /**
     * Types needed from outside: EccCrypto, Resources, WelrarioModule.UserSettings,
     * WelrarioModule.Callbacks and the IO-qualified dispatcher.
     */
    public static final RegistrationModuleDefinition instance = new RegistrationModuleDefinition();

    public RegistrationModuleDefinition() {
        super(1);
    }

    @Override
    public Object invoke(Object object) {
        r0.b.c.i.a_2 module = (r0.b.c.i.a_2) object;
        k.f(module, "$this$module");
        StammdatenApiClientFactory stammdatenApiClientFactory = StammdatenApiClientFactory.instance;
        // All eight definitions use kind Singleton, the same scope qualifier, no own qualifier and
        // no secondary types.
        r0.b.c.e.c kind = r0.b.c.e.c.Singleton;
        r0.b.c.l.c qualifiers = r0.b.c.l.c.a;
        r0.b.c.k.a_2 scopeQualifier = r0.b.c.l.c.b;
        EmptyList secondaryTypes = EmptyList.INSTANCE;
        r0.b.c.e.a_2 stammdatenApiClientDefinition = new r0.b.c.e.a_2<>(scopeQualifier, z.a(StammdatenApiClient.class), null, stammdatenApiClientFactory, kind, secondaryTypes);
        // The key is built from the bound class and scope qualifier only. A second definition for
        // the same class would therefore produce the same key.
        r0.b.c.g.e stammdatenApiClientInstance = TextBuilderKt.createAndRegister(stammdatenApiClientDefinition, module, LazyFactory.definitionKey(stammdatenApiClientDefinition.b, null, scopeQualifier), false);
        // The instance is added to module.b only when module.a is set. Every block below repeats
        // this step.
        if (module.a) {
            module.b.add(stammdatenApiClientInstance);
        }
        ResourceKeyCodecFactory errorMapperFactory = ResourceKeyCodecFactory.instance;
        // It is bound to RegistrationErrorMapper, although the factory class is
        // ResourceKeyCodecFactory.
        r0.b.c.e.a_2 errorMapperDefinition = new r0.b.c.e.a_2<>(scopeQualifier, z.a(RegistrationErrorMapper.class), null, errorMapperFactory, kind, secondaryTypes);
        r0.b.c.g.e errorMapperInstance = TextBuilderKt.createAndRegister(errorMapperDefinition, module, LazyFactory.definitionKey(errorMapperDefinition.b, null, scopeQualifier), false);
        if (module.a) {
            module.b.add(errorMapperInstance);
        }
        SeedGeneratorFactory requestFactoryFactory = SeedGeneratorFactory.instance;
        // It is bound to RegistrationRequestFactory, which SeedGeneratorFactory builds.
        r0.b.c.e.a_2 requestFactoryDefinition = new r0.b.c.e.a_2<>(scopeQualifier, z.a(RegistrationRequestFactory.class), null, requestFactoryFactory, kind, secondaryTypes);
        r0.b.c.g.e requestFactoryInstance = TextBuilderKt.createAndRegister(requestFactoryDefinition, module, LazyFactory.definitionKey(requestFactoryDefinition.b, null, scopeQualifier), false);
        if (module.a) {
            module.b.add(requestFactoryInstance);
        }
        EccSignerFactory cryptoConfigFactory = EccSignerFactory.instance;
        // It is bound to CryptoConfig, which EccSignerFactory builds.
        r0.b.c.e.a_2 cryptoConfigDefinition = new r0.b.c.e.a_2<>(scopeQualifier, z.a(CryptoConfig.class), null, cryptoConfigFactory, kind, secondaryTypes);
        r0.b.c.g.e cryptoConfigInstance = TextBuilderKt.createAndRegister(cryptoConfigDefinition, module, LazyFactory.definitionKey(cryptoConfigDefinition.b, null, scopeQualifier), false);
        if (module.a) {
            module.b.add(cryptoConfigInstance);
        }
        DefaultKeyCodecFactory deviceInfoFactory = DefaultKeyCodecFactory.instance;
        // It is bound to DeviceInfo, which DefaultKeyCodecFactory builds.
        r0.b.c.e.a_2 deviceInfoDefinition = new r0.b.c.e.a_2<>(scopeQualifier, z.a(DeviceInfo.class), null, deviceInfoFactory, kind, secondaryTypes);
        r0.b.c.g.e deviceInfoInstance = TextBuilderKt.createAndRegister(deviceInfoDefinition, module, LazyFactory.definitionKey(deviceInfoDefinition.b, null, scopeQualifier), false);
        if (module.a) {
            module.b.add(deviceInfoInstance);
        }
        WelrarioRepositoryFactory remoteDataSourceFactory = WelrarioRepositoryFactory.instance;
        // Consumers must ask for RemoteRegistrationDataSource. The concrete
        // RemoteRegistrationRepository class is not bound under its own type.
        r0.b.c.e.a_2 remoteDataSourceDefinition = new r0.b.c.e.a_2<>(scopeQualifier, z.a(RemoteRegistrationDataSource.class), null, remoteDataSourceFactory, kind, secondaryTypes);
        r0.b.c.g.e remoteDataSourceInstance = TextBuilderKt.createAndRegister(remoteDataSourceDefinition, module, LazyFactory.definitionKey(remoteDataSourceDefinition.b, null, scopeQualifier), false);
        if (module.a) {
            module.b.add(remoteDataSourceInstance);
        }
        CustomerKeySeedDataSourceFactory keySeedDataSourceFactory = CustomerKeySeedDataSourceFactory.instance;
        r0.b.c.e.a_2 keySeedDataSourceDefinition = new r0.b.c.e.a_2<>(scopeQualifier, z.a(CustomerKeySeedDataSource.class), null, keySeedDataSourceFactory, kind, secondaryTypes);
        r0.b.c.g.e keySeedDataSourceInstance = TextBuilderKt.createAndRegister(keySeedDataSourceDefinition, module, LazyFactory.definitionKey(keySeedDataSourceDefinition.b, null, scopeQualifier), false);
        if (module.a) {
            module.b.add(keySeedDataSourceInstance);
        }
        RegistrationRepositoryFactory registrationProxyFactory = RegistrationRepositoryFactory.instance;
        // It is bound only to RegistrationProxy, so RegistrationProxyImpl cannot be resolved under
        // its own type.
        r0.b.c.e.a_2 registrationProxyDefinition = new r0.b.c.e.a_2<>(scopeQualifier, z.a(RegistrationProxy.class), null, registrationProxyFactory, kind, secondaryTypes);
        r0.b.c.g.e registrationProxyInstance = TextBuilderKt.createAndRegister(registrationProxyDefinition, module, LazyFactory.definitionKey(registrationProxyDefinition.b, null, scopeQualifier), false);
        if (module.a) {
            module.b.add(registrationProxyInstance);
        }
        return Unit.INSTANCE;
    }
}
