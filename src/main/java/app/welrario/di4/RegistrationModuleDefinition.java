/*
 * Registers the registration feature's eight singletons into a Koin module, each built by a
 * Function2 factory in this package. Every definition is made the same way: a BeanDefinition in
 * the root scope qualifier with no name and no secondary types, handed to
 * TextBuilderKt.createAndRegister under a key from LazyFactory.definitionKey. The factories call
 * scope.get only when an instance is created, so the order of registration here does not fix the
 * order of construction. RegistrationProxy sits at the top: it needs RemoteRegistrationDataSource
 * and CustomerKeySeedDataSource, and the former needs StammdatenApiClient,
 * RegistrationErrorMapper, RegistrationRequestFactory, CryptoConfig and DeviceInfo.
 */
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

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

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
        // Koin invokes this with the module under construction as receiver; the module is filled
        // in place.
        org.koin.core.module.Module module = (org.koin.core.module.Module) object;
        Intrinsics.checkNotNullParameter(module, "$this$module");
        StammdatenApiClientFactory stammdatenApiClientFactory = StammdatenApiClientFactory.instance;
        org.koin.core.definition.Kind kind = org.koin.core.definition.Kind.Singleton;
        org.koin.core.registry.ScopeRegistry.Companion qualifiers = org.koin.core.registry.ScopeRegistry.Companion;
        // All eight definitions share this root scope qualifier, the Singleton kind and the empty
        // secondary-type list, so each instance is found only by the exact class given as its
        // primary type.
        org.koin.core.qualifier.Qualifier scopeQualifier = org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier();
        EmptyList secondaryTypes = EmptyList.INSTANCE;
        // StammdatenApiClientFactory takes the client from WelrarioModule.Callbacks instead of
        // constructing it.
        org.koin.core.definition.BeanDefinition stammdatenApiClientDefinition = new org.koin.core.definition.BeanDefinition<>(scopeQualifier, Reflection.getOrCreateKotlinClass(StammdatenApiClient.class), null, stammdatenApiClientFactory, kind, secondaryTypes);
        // The key is derived from the same primary type, absent name and scope qualifier as the
        // BeanDefinition; a block added here must pass matching values to both.
        org.koin.core.instance.SingleInstanceFactory stammdatenApiClientInstance = TextBuilderKt.createAndRegister(stammdatenApiClientDefinition, module, LazyFactory.definitionKey(stammdatenApiClientDefinition.getPrimaryType(), null, scopeQualifier), false);
        // When the module is flagged createdAtStart, the instance factory is also queued as eager
        // so Koin builds it at startup instead of on first lookup; the same check follows every
        // registration below.
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(stammdatenApiClientInstance);
        }
        // ResourceKeyCodecFactory builds RegistrationErrorMapper from EccCrypto and Android
        // Resources, both supplied by another module.
        ResourceKeyCodecFactory errorMapperFactory = ResourceKeyCodecFactory.instance;
        org.koin.core.definition.BeanDefinition errorMapperDefinition = new org.koin.core.definition.BeanDefinition<>(scopeQualifier, Reflection.getOrCreateKotlinClass(RegistrationErrorMapper.class), null, errorMapperFactory, kind, secondaryTypes);
        org.koin.core.instance.SingleInstanceFactory errorMapperInstance = TextBuilderKt.createAndRegister(errorMapperDefinition, module, LazyFactory.definitionKey(errorMapperDefinition.getPrimaryType(), null, scopeQualifier), false);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(errorMapperInstance);
        }
        // SeedGeneratorFactory builds RegistrationRequestFactory from EccCrypto alone.
        SeedGeneratorFactory requestFactoryFactory = SeedGeneratorFactory.instance;
        org.koin.core.definition.BeanDefinition requestFactoryDefinition = new org.koin.core.definition.BeanDefinition<>(scopeQualifier, Reflection.getOrCreateKotlinClass(RegistrationRequestFactory.class), null, requestFactoryFactory, kind, secondaryTypes);
        org.koin.core.instance.SingleInstanceFactory requestFactoryInstance = TextBuilderKt.createAndRegister(requestFactoryDefinition, module, LazyFactory.definitionKey(requestFactoryDefinition.getPrimaryType(), null, scopeQualifier), false);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(requestFactoryInstance);
        }
        // EccSignerFactory supplies CryptoConfig by wrapping EccCrypto.
        EccSignerFactory cryptoConfigFactory = EccSignerFactory.instance;
        org.koin.core.definition.BeanDefinition cryptoConfigDefinition = new org.koin.core.definition.BeanDefinition<>(scopeQualifier, Reflection.getOrCreateKotlinClass(CryptoConfig.class), null, cryptoConfigFactory, kind, secondaryTypes);
        org.koin.core.instance.SingleInstanceFactory cryptoConfigInstance = TextBuilderKt.createAndRegister(cryptoConfigDefinition, module, LazyFactory.definitionKey(cryptoConfigDefinition.getPrimaryType(), null, scopeQualifier), false);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(cryptoConfigInstance);
        }
        // DefaultKeyCodecFactory supplies DeviceInfo from constants, without any lookup.
        DefaultKeyCodecFactory deviceInfoFactory = DefaultKeyCodecFactory.instance;
        org.koin.core.definition.BeanDefinition deviceInfoDefinition = new org.koin.core.definition.BeanDefinition<>(scopeQualifier, Reflection.getOrCreateKotlinClass(DeviceInfo.class), null, deviceInfoFactory, kind, secondaryTypes);
        org.koin.core.instance.SingleInstanceFactory deviceInfoInstance = TextBuilderKt.createAndRegister(deviceInfoDefinition, module, LazyFactory.definitionKey(deviceInfoDefinition.getPrimaryType(), null, scopeQualifier), false);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(deviceInfoInstance);
        }
        // Registered as RemoteRegistrationDataSource although WelrarioRepositoryFactory returns a
        // RemoteRegistrationRepository; with no secondary types only a lookup by
        // RemoteRegistrationDataSource finds it. It pulls in five of the singletons above plus the
        // IO-qualified dispatcher.
        WelrarioRepositoryFactory remoteDataSourceFactory = WelrarioRepositoryFactory.instance;
        org.koin.core.definition.BeanDefinition remoteDataSourceDefinition = new org.koin.core.definition.BeanDefinition<>(scopeQualifier, Reflection.getOrCreateKotlinClass(RemoteRegistrationDataSource.class), null, remoteDataSourceFactory, kind, secondaryTypes);
        org.koin.core.instance.SingleInstanceFactory remoteDataSourceInstance = TextBuilderKt.createAndRegister(remoteDataSourceDefinition, module, LazyFactory.definitionKey(remoteDataSourceDefinition.getPrimaryType(), null, scopeQualifier), false);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(remoteDataSourceInstance);
        }
        // CustomerKeySeedDataSource needs only WelrarioModule.UserSettings from outside.
        CustomerKeySeedDataSourceFactory keySeedDataSourceFactory = CustomerKeySeedDataSourceFactory.instance;
        org.koin.core.definition.BeanDefinition keySeedDataSourceDefinition = new org.koin.core.definition.BeanDefinition<>(scopeQualifier, Reflection.getOrCreateKotlinClass(CustomerKeySeedDataSource.class), null, keySeedDataSourceFactory, kind, secondaryTypes);
        org.koin.core.instance.SingleInstanceFactory keySeedDataSourceInstance = TextBuilderKt.createAndRegister(keySeedDataSourceDefinition, module, LazyFactory.definitionKey(keySeedDataSourceDefinition.getPrimaryType(), null, scopeQualifier), false);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(keySeedDataSourceInstance);
        }
        // Registered as RegistrationProxy while RegistrationRepositoryFactory returns
        // RegistrationProxyImpl; resolving it first creates RemoteRegistrationDataSource with its
        // dependencies and CustomerKeySeedDataSource, and needs EccCrypto from another module.
        RegistrationRepositoryFactory registrationProxyFactory = RegistrationRepositoryFactory.instance;
        org.koin.core.definition.BeanDefinition registrationProxyDefinition = new org.koin.core.definition.BeanDefinition<>(scopeQualifier, Reflection.getOrCreateKotlinClass(RegistrationProxy.class), null, registrationProxyFactory, kind, secondaryTypes);
        org.koin.core.instance.SingleInstanceFactory registrationProxyInstance = TextBuilderKt.createAndRegister(registrationProxyDefinition, module, LazyFactory.definitionKey(registrationProxyDefinition.getPrimaryType(), null, scopeQualifier), false);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(registrationProxyInstance);
        }
        // Unit satisfies the Function1 return type; the work done is the registrations on the
        // module.
        return Unit.INSTANCE;
    }
}
