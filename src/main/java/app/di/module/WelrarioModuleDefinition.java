/*
 * Declares the Welrario dependency graph for Koin and also serves as the definition that creates
 * the CallbacksHolder. invoke(Module) registers thirty-five bindings in one pass, all built the
 * same way. Each takes a stateless definition object and wraps it, together with a kind, the root
 * scope qualifier and a primary type, in a BeanDefinition. That definition is then handed to
 * TextBuilderKt for registration on the module, and for singletons it is queued for eager creation
 * when the module asks for that. Thirty-three bindings are singletons; the two view models are
 * factory kind. The Function2 invoke runs later, when Koin first creates CallbacksHolder.
 */
package app.di.module;

import app.welrario.usecase.CallbacksHolder;
import de.zaldelor.dhlpaket.welrario.WelrarioModule;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

import androidx.lifecycle.LiveData;

import app.info.util.LazyFactory;
import app.welrario.list.DeepLinkReceiver;
import app.welrario.list.WelrarioListUi;
import app.welrario.list.WelrarioListViewModel;
import app.welrario.usecase.CallbacksRegistry;
import app.welrario.usecase.CustomerKeyLookup;
import app.welrario.usecase.CustomerKeySeedHolder;
import app.welrario.usecase.DataRepositoryHolder;
import app.welrario.usecase.EmptyHolder;
import app.welrario.usecase.InspectRegistrationUseCase;
import app.welrario.usecase.LaunchLastMileUseCase;
import app.welrario.usecase.LpsSdkHolder;
import app.welrario.usecase.WelrarioListUseCase;
import app.welrario.usecase.WelrarioUrlParser;
import app.welrario.usecase.ReceiptRepositoryHolder;
import app.welrario.usecase.UpdateCustomerCardUseCase;
import app.welrario.usecase.UserMasterDataRefresher;
import app.welrario.usecase.UserSettingsHolder;
import app.welrario.usecase.UserSettingsProvider;
import app.parcels.ParcelSecretParser;
import app.networkstate.ConnectivityProvider;
import app.networkstate.ServiceStatusViewModel;
import app.register.usecase.CheckDeviceRegisteredErrorConfig;
import app.register.usecase.FetchAuthTokenConfig;
import app.util.text.TextBuilderKt;

import de.zaldelor.dhlpaket.welrario.list.WelrarioController;
import de.zaldelor.dhlpaket.welrario.list.usecase.NavigateToCustomerAccountUseCase;
import de.zaldelor.dhlpaket.welrario.repository.quavotia.QuavotiaRepository;
import de.zaldelor.dhlpaket.welrario.repository.customer.CustomerRepository;
import de.zaldelor.dhlpaket.welrario.repository.eauth.EAuthProxy;
import de.zaldelor.dhlpaket.welrario.repository.migrationConfig.MigrationConfigRepository;
import de.zaldelor.dhlpaket.welrario.usecase.GetUserInfoUseCase;
import de.zaldelor.dhlpaket.welrario.usecase.OpenRegistrationPageV8UseCase;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KClass;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;

/**
 * Produces CallbacksHolder from WelrarioModule.Callbacks; ModuleDefinition builds
 * CallbacksRegistry from the same component type, and the view model takes both, holder eleventh.
 */
/**
 * Declares every Welrario binding. Each block pairs one factory with one primary type, and that
 * type within the scope qualifier is the only key a caller can request it by.
 */
public final class WelrarioModuleDefinition extends Lambda<CallbacksHolder> implements Function2<Scope, org.koin.core.parameter.ParametersHolder, CallbacksHolder> {
    /**
     * Serves as the CallbacksHolder definition registered in the CallbacksHolder block of
     * invoke(Module), and also carries that module declaration. It holds no state.
     */
    public static final WelrarioModuleDefinition INSTANCE = new WelrarioModuleDefinition();

    public WelrarioModuleDefinition() {
        // Arity two tells Kotlin's Lambda base that the function takes a scope and a parameters
        // holder, matching Function2.
        super(2);
    }

    /**
     * Koin calls this the first time CallbacksHolder is resolved, or at startup if the module
     * creates its singletons eagerly. The holder is then reused for later requests.
     */
    @Override // kotlin.jvm.functions.Function2
    public final CallbacksHolder invoke(Scope receiver, org.koin.core.parameter.ParametersHolder it) {
        Intrinsics.checkNotNullParameter(receiver, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // WelrarioModule.Callbacks is not among the types invoke(Module) registers. The container
        // must bind it in another module before CallbacksHolder, CallbacksRegistry or the
        // JsonConverter is first requested.
        return new CallbacksHolder((WelrarioModule.Callbacks) receiver.get(Reflection.getOrCreateKotlinClass(WelrarioModule.Callbacks.class), null, null));
    }

  /**
   * Registers every binding on the given module and returns Unit, the shape of a Kotlin
   * module-building block. Registration only records definitions, and no factory runs here.
   * Because lookups happen at request time, a definition may depend on a type that is registered
   * later in this method.
   */
  public Unit invoke(Module module) {
    Module receiver$0 = module;
    // A null module throws before any binding is recorded.
    Intrinsics.checkNotNullParameter(receiver$0, "$this$module");

    // WelrarioControllerFactory backs the WelrarioController key. No definition in this package
    // resolves WelrarioController.
    WelrarioControllerFactory definition =
        WelrarioControllerFactory.instance;
    // Singleton kind: Koin builds the instance on the first request and returns that same instance
    // afterwards. This holds for every block up to OpenRegistrationPageV8UseCase.
    Kind kind = Kind.Singleton;
    // The root scope qualifier places the binding in the root scope rather than in a named scope.
    Qualifier qualifier = org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier();
    KClass primaryType = Reflection.getOrCreateKotlinClass(WelrarioController.class);
    // The arguments, in order, are: scope qualifier, primary type, name qualifier (none), the
    // definition to invoke, the kind, and the secondary types (none).
    BeanDefinition beanDefinition = new BeanDefinition(qualifier,
        primaryType, null, definition, kind, EmptyList.INSTANCE);
    // The index key is built from the same three parts the bean definition carries: primary type,
    // no name, and the root scope qualifier. The false flag is passed unchanged in every singleton
    // block.
    org.koin.core.instance.SingleInstanceFactory factory = TextBuilderKt.createAndRegister(beanDefinition, receiver$0,
        LazyFactory.indexKey(beanDefinition.getPrimaryType(), null, qualifier), false);
    // Eager creation is opt-in per module: only a module declared created-at-start queues this
    // singleton to be built at startup instead of on first request.
    if (receiver$0.get_createdAtStart()) {
      receiver$0.prepareForCreationAtStart(factory);
    }

    // DefaultModelFactory backs WelrarioListUi. Only the class given as primary type forms the
    // key, not the factory that produces the value.
    DefaultModelFactory definition0 =
        DefaultModelFactory.INSTANCE;
    Kind kind0 = Kind.Singleton;
    Qualifier qualifier0 = org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier();
    KClass primaryType0 = Reflection.getOrCreateKotlinClass(WelrarioListUi.class);
    BeanDefinition beanDefinition0 = new BeanDefinition(qualifier0,
        primaryType0, null, definition0, kind0, EmptyList.INSTANCE);
    org.koin.core.instance.SingleInstanceFactory factory0 = TextBuilderKt.createAndRegister(beanDefinition0, receiver$0,
        LazyFactory.indexKey(beanDefinition0.getPrimaryType(), null, qualifier0), false);
    if (receiver$0.get_createdAtStart()) {
      receiver$0.prepareForCreationAtStart(factory0);
    }

    // The key is the nested type WelrarioModule.JsonConverter, so requesting the outer
    // WelrarioModule class does not find this binding.
    JsonConverterDefinition definition1 =
        JsonConverterDefinition.INSTANCE;
    // CryptoServiceDefinition consumes this converter. Because both bindings are singletons, the
    // converter is obtained from the Callbacks component once, and the parser keeps that one
    // instance.
    Kind kind1 = Kind.Singleton;
    Qualifier qualifier1 = org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier();
    KClass primaryType1 = Reflection.getOrCreateKotlinClass(WelrarioModule.JsonConverter.class);
    BeanDefinition beanDefinition1 = new BeanDefinition(qualifier1,
        primaryType1, null, definition1, kind1, EmptyList.INSTANCE);
    org.koin.core.instance.SingleInstanceFactory factory1 = TextBuilderKt.createAndRegister(beanDefinition1, receiver$0,
        LazyFactory.indexKey(beanDefinition1.getPrimaryType(), null, qualifier1), false);
    if (receiver$0.get_createdAtStart()) {
      receiver$0.prepareForCreationAtStart(factory1);
    }

    // CryptoServiceDefinition also needs three types this method does not register: the key seed
    // source, EccCrypto and PostNumberProvider. If any one is missing, the first
    // ParcelSecretParser request throws.
    CryptoServiceDefinition definition2 =
        CryptoServiceDefinition.INSTANCE;
    Kind kind2 = Kind.Singleton;
    Qualifier qualifier2 = org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier();
    KClass primaryType2 = Reflection.getOrCreateKotlinClass(ParcelSecretParser.class);
    BeanDefinition beanDefinition2 = new BeanDefinition(qualifier2,
        primaryType2, null, definition2, kind2, EmptyList.INSTANCE);
    org.koin.core.instance.SingleInstanceFactory factory2 = TextBuilderKt.createAndRegister(beanDefinition2, receiver$0,
        LazyFactory.indexKey(beanDefinition2.getPrimaryType(), null, qualifier2), false);
    if (receiver$0.get_createdAtStart()) {
      receiver$0.prepareForCreationAtStart(factory2);
    }

    // WelrarioDefinition builds the parser from WelrarioModule.HttpConfig, and the result becomes
    // the sixth view model argument.
    WelrarioDefinition definition3 =
        WelrarioDefinition.INSTANCE;
    Kind kind3 = Kind.Singleton;
    Qualifier qualifier3 = org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier();
    KClass primaryType3 = Reflection.getOrCreateKotlinClass(WelrarioUrlParser.class);
    BeanDefinition beanDefinition3 = new BeanDefinition(qualifier3,
        primaryType3, null, definition3, kind3, EmptyList.INSTANCE);
    org.koin.core.instance.SingleInstanceFactory factory3 = TextBuilderKt.createAndRegister(beanDefinition3, receiver$0,
        LazyFactory.indexKey(beanDefinition3.getPrimaryType(), null, qualifier3), false);
    if (receiver$0.get_createdAtStart()) {
      receiver$0.prepareForCreationAtStart(factory3);
    }

    // LpsDefinition resolves QuavotiaRepository, which is registered further down. Block order
    // does not matter, because dependencies are looked up only when the use case is first
    // requested, after this method has returned.
    LpsDefinition definition4 =
        LpsDefinition.INSTANCE;
    Kind kind4 = Kind.Singleton;
    Qualifier qualifier4 = org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier();
    KClass primaryType4 = Reflection.getOrCreateKotlinClass(LaunchLastMileUseCase.class);
    BeanDefinition beanDefinition4 = new BeanDefinition(qualifier4,
        primaryType4, null, definition4, kind4, EmptyList.INSTANCE);
    org.koin.core.instance.SingleInstanceFactory factory4 = TextBuilderKt.createAndRegister(beanDefinition4, receiver$0,
        LazyFactory.indexKey(beanDefinition4.getPrimaryType(), null, qualifier4), false);
    if (receiver$0.get_createdAtStart()) {
      receiver$0.prepareForCreationAtStart(factory4);
    }

    // LpsConsumerDefinition and LpsDefinition both take LpsConsumerSdkIntegration, so both
    // singletons wrap whatever that one binding yields.
    LpsConsumerDefinition definition5 =
        LpsConsumerDefinition.INSTANCE;
    Kind kind5 = Kind.Singleton;
    Qualifier qualifier5 = org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier();
    KClass primaryType5 = Reflection.getOrCreateKotlinClass(LpsSdkHolder.class);
    BeanDefinition beanDefinition5 = new BeanDefinition(qualifier5,
        primaryType5, null, definition5, kind5, EmptyList.INSTANCE);
    org.koin.core.instance.SingleInstanceFactory factory5 = TextBuilderKt.createAndRegister(beanDefinition5, receiver$0,
        LazyFactory.indexKey(beanDefinition5.getPrimaryType(), null, qualifier5), false);
    if (receiver$0.get_createdAtStart()) {
      receiver$0.prepareForCreationAtStart(factory5);
    }

    // The definition here is this class's own INSTANCE, so Koin calls the Function2 invoke above
    // to build CallbacksHolder.
    WelrarioModuleDefinition definition6 =
        WelrarioModuleDefinition.INSTANCE;
    Kind kind6 = Kind.Singleton;
    Qualifier qualifier6 = org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier();
    KClass primaryType6 = Reflection.getOrCreateKotlinClass(CallbacksHolder.class);
    BeanDefinition beanDefinition6 = new BeanDefinition(qualifier6,
        primaryType6, null, definition6, kind6, EmptyList.INSTANCE);
    org.koin.core.instance.SingleInstanceFactory factory6 = TextBuilderKt.createAndRegister(beanDefinition6, receiver$0,
        LazyFactory.indexKey(beanDefinition6.getPrimaryType(), null, qualifier6), false);
    if (receiver$0.get_createdAtStart()) {
      receiver$0.prepareForCreationAtStart(factory6);
    }

    // ModuleDefinition supplies the registry. As a singleton, it reaches every view model from the
    // factory below as the twelfth argument.
    ModuleDefinition definition7 =
        ModuleDefinition.INSTANCE;
    Kind kind7 = Kind.Singleton;
    Qualifier qualifier7 = org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier();
    KClass primaryType7 = Reflection.getOrCreateKotlinClass(CallbacksRegistry.class);
    BeanDefinition beanDefinition7 = new BeanDefinition(qualifier7,
        primaryType7, null, definition7, kind7, EmptyList.INSTANCE);
    org.koin.core.instance.SingleInstanceFactory factory7 = TextBuilderKt.createAndRegister(beanDefinition7, receiver$0,
        LazyFactory.indexKey(beanDefinition7.getPrimaryType(), null, qualifier7), false);
    if (receiver$0.get_createdAtStart()) {
      receiver$0.prepareForCreationAtStart(factory7);
    }

    // SessionDefinition's use case is the view model's fourteenth argument. If its
    // CustomerCardRepository lookup fails, every WelrarioListViewModel request fails with it.
    SessionDefinition definition8 =
        SessionDefinition.INSTANCE;
    Kind kind8 = Kind.Singleton;
    Qualifier qualifier8 = org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier();
    KClass primaryType8 = Reflection.getOrCreateKotlinClass(UpdateCustomerCardUseCase.class);
    BeanDefinition beanDefinition8 = new BeanDefinition(qualifier8,
        primaryType8, null, definition8, kind8, EmptyList.INSTANCE);
    org.koin.core.instance.SingleInstanceFactory factory8 = TextBuilderKt.createAndRegister(beanDefinition8, receiver$0,
        LazyFactory.indexKey(beanDefinition8.getPrimaryType(), null, qualifier8), false);
    if (receiver$0.get_createdAtStart()) {
      receiver$0.prepareForCreationAtStart(factory8);
    }

    // ReceiptDefinition wraps ReceiptRepository, another type this method leaves to other modules.
    // The holder is the fifteenth view model argument.
    ReceiptDefinition definition9 =
        ReceiptDefinition.INSTANCE;
    Kind kind9 = Kind.Singleton;
    Qualifier qualifier9 = org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier();
    KClass primaryType9 = Reflection.getOrCreateKotlinClass(ReceiptRepositoryHolder.class);
    BeanDefinition beanDefinition9 = new BeanDefinition(qualifier9,
        primaryType9, null, definition9, kind9, EmptyList.INSTANCE);
    org.koin.core.instance.SingleInstanceFactory factory9 = TextBuilderKt.createAndRegister(beanDefinition9, receiver$0,
        LazyFactory.indexKey(beanDefinition9.getPrimaryType(), null, qualifier9), false);
    if (receiver$0.get_createdAtStart()) {
      receiver$0.prepareForCreationAtStart(factory9);
    }

    // ConfigDefinition produces this holder, the tenth view model argument. It reaches
    // CustomerCardRepository through the scope at the first request, not while this method runs.
    ConfigDefinition definition10 =
        ConfigDefinition.INSTANCE;
    Kind kind10 = Kind.Singleton;
    Qualifier qualifier10 = org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier();
    KClass primaryType10 = Reflection.getOrCreateKotlinClass(DataRepositoryHolder.class);
    BeanDefinition beanDefinition10 = new BeanDefinition(qualifier10,
        primaryType10, null, definition10, kind10, EmptyList.INSTANCE);
    org.koin.core.instance.SingleInstanceFactory factory10 = TextBuilderKt.createAndRegister(beanDefinition10, receiver$0,
        LazyFactory.indexKey(beanDefinition10.getPrimaryType(), null, qualifier10), false);
    if (receiver$0.get_createdAtStart()) {
      receiver$0.prepareForCreationAtStart(factory10);
    }

    // UserSettingsDefinition resolves WelrarioModule.UserSettings, which UserSettingsFactory binds
    // further down. The provider is the ninth view model argument.
    UserSettingsDefinition definition11 =
        UserSettingsDefinition.INSTANCE;
    Kind kind11 = Kind.Singleton;
    Qualifier qualifier11 = org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier();
    KClass primaryType11 = Reflection.getOrCreateKotlinClass(UserSettingsProvider.class);
    BeanDefinition beanDefinition11 = new BeanDefinition(qualifier11,
        primaryType11, null, definition11, kind11, EmptyList.INSTANCE);
    org.koin.core.instance.SingleInstanceFactory factory11 = TextBuilderKt.createAndRegister(beanDefinition11, receiver$0,
        LazyFactory.indexKey(beanDefinition11.getPrimaryType(), null, qualifier11), false);
    if (receiver$0.get_createdAtStart()) {
      receiver$0.prepareForCreationAtStart(factory11);
    }

    // QuavotiaDefinition combines the MigrationConfigRepository and QuavotiaRepository singletons
    // registered below with CustomerCardRepository from another module.
    QuavotiaDefinition definition12 =
        QuavotiaDefinition.INSTANCE;
    Kind kind12 = Kind.Singleton;
    Qualifier qualifier12 = org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier();
    KClass primaryType12 = Reflection.getOrCreateKotlinClass(WelrarioListUseCase.class);
    BeanDefinition beanDefinition12 = new BeanDefinition(qualifier12,
        primaryType12, null, definition12, kind12, EmptyList.INSTANCE);
    org.koin.core.instance.SingleInstanceFactory factory12 = TextBuilderKt.createAndRegister(beanDefinition12, receiver$0,
        LazyFactory.indexKey(beanDefinition12.getPrimaryType(), null, qualifier12), false);
    if (receiver$0.get_createdAtStart()) {
      receiver$0.prepareForCreationAtStart(factory12);
    }

    // CustomerDefinition takes CustomerRepository from the CustomerRepositoryFactory block below.
    // It takes the key seed source and RegistrationProxy from other modules.
    CustomerDefinition definition13 =
        CustomerDefinition.INSTANCE;
    Kind kind13 = Kind.Singleton;
    Qualifier qualifier13 = org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier();
    KClass primaryType13 = Reflection.getOrCreateKotlinClass(InspectRegistrationUseCase.class);
    BeanDefinition beanDefinition13 = new BeanDefinition(qualifier13,
        primaryType13, null, definition13, kind13, EmptyList.INSTANCE);
    org.koin.core.instance.SingleInstanceFactory factory13 = TextBuilderKt.createAndRegister(beanDefinition13, receiver$0,
        LazyFactory.indexKey(beanDefinition13.getPrimaryType(), null, qualifier13), false);
    if (receiver$0.get_createdAtStart()) {
      receiver$0.prepareForCreationAtStart(factory13);
    }

    // RegistrationDefinition resolves the key seed source, RegistrationProxy and Resources, none
    // of which this method registers.
    RegistrationDefinition definition14 =
        RegistrationDefinition.INSTANCE;
    Kind kind14 = Kind.Singleton;
    Qualifier qualifier14 = org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier();
    KClass primaryType14 = Reflection.getOrCreateKotlinClass(FetchAuthTokenConfig.class);
    BeanDefinition beanDefinition14 = new BeanDefinition(qualifier14,
        primaryType14, null, definition14, kind14, EmptyList.INSTANCE);
    org.koin.core.instance.SingleInstanceFactory factory14 = TextBuilderKt.createAndRegister(beanDefinition14, receiver$0,
        LazyFactory.indexKey(beanDefinition14.getPrimaryType(), null, qualifier14), false);
    if (receiver$0.get_createdAtStart()) {
      receiver$0.prepareForCreationAtStart(factory14);
    }

    // EAuthDefinition pairs the EAuthProxy registered below with a CoroutineDispatcher under the
    // main-dispatcher qualifier, a binding this method does not provide.
    EAuthDefinition definition15 =
        EAuthDefinition.INSTANCE;
    Kind kind15 = Kind.Singleton;
    Qualifier qualifier15 = org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier();
    KClass primaryType15 = Reflection.getOrCreateKotlinClass(UserMasterDataRefresher.class);
    BeanDefinition beanDefinition15 = new BeanDefinition(qualifier15,
        primaryType15, null, definition15, kind15, EmptyList.INSTANCE);
    org.koin.core.instance.SingleInstanceFactory factory15 = TextBuilderKt.createAndRegister(beanDefinition15, receiver$0,
        LazyFactory.indexKey(beanDefinition15.getPrimaryType(), null, qualifier15), false);
    if (receiver$0.get_createdAtStart()) {
      receiver$0.prepareForCreationAtStart(factory15);
    }

    // P2pDefinition wraps the customer key seed source. The lookup is the twentieth view model
    // argument.
    P2pDefinition definition16 =
        P2pDefinition.INSTANCE;
    Kind kind16 = Kind.Singleton;
    Qualifier qualifier16 = org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier();
    KClass primaryType16 = Reflection.getOrCreateKotlinClass(CustomerKeyLookup.class);
    BeanDefinition beanDefinition16 = new BeanDefinition(qualifier16,
        primaryType16, null, definition16, kind16, EmptyList.INSTANCE);
    org.koin.core.instance.SingleInstanceFactory factory16 = TextBuilderKt.createAndRegister(beanDefinition16, receiver$0,
        LazyFactory.indexKey(beanDefinition16.getPrimaryType(), null, qualifier16), false);
    if (receiver$0.get_createdAtStart()) {
      receiver$0.prepareForCreationAtStart(factory16);
    }

    // WelrarioStoreDefinition builds the twenty-second view model argument from RegistrationProxy
    // and Resources.
    WelrarioStoreDefinition definition17 =
        WelrarioStoreDefinition.INSTANCE;
    Kind kind17 = Kind.Singleton;
    Qualifier qualifier17 = org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier();
    KClass primaryType17 = Reflection.getOrCreateKotlinClass(CheckDeviceRegisteredErrorConfig.class);
    BeanDefinition beanDefinition17 = new BeanDefinition(qualifier17,
        primaryType17, null, definition17, kind17, EmptyList.INSTANCE);
    org.koin.core.instance.SingleInstanceFactory factory17 = TextBuilderKt.createAndRegister(beanDefinition17, receiver$0,
        LazyFactory.indexKey(beanDefinition17.getPrimaryType(), null, qualifier17), false);
    if (receiver$0.get_createdAtStart()) {
      receiver$0.prepareForCreationAtStart(factory17);
    }

    // ViewModelDataSourceFactory backs CustomerKeySeedHolder, the twenty-third view model
    // argument.
    ViewModelDataSourceFactory definition18 =
        ViewModelDataSourceFactory.instance;
    Kind kind18 = Kind.Singleton;
    Qualifier qualifier18 = org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier();
    KClass primaryType18 = Reflection.getOrCreateKotlinClass(CustomerKeySeedHolder.class);
    BeanDefinition beanDefinition18 = new BeanDefinition(qualifier18,
        primaryType18, null, definition18, kind18, EmptyList.INSTANCE);
    org.koin.core.instance.SingleInstanceFactory factory18 = TextBuilderKt.createAndRegister(beanDefinition18, receiver$0,
        LazyFactory.indexKey(beanDefinition18.getPrimaryType(), null, qualifier18), false);
    if (receiver$0.get_createdAtStart()) {
      receiver$0.prepareForCreationAtStart(factory18);
    }

    // FunctionWrapperFactory backs DeepLinkReceiver, keyed by that class alone.
    FunctionWrapperFactory definition19 =
        FunctionWrapperFactory.instance;
    Kind kind19 = Kind.Singleton;
    Qualifier qualifier19 = org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier();
    KClass primaryType19 = Reflection.getOrCreateKotlinClass(DeepLinkReceiver.class);
    BeanDefinition beanDefinition19 = new BeanDefinition(qualifier19,
        primaryType19, null, definition19, kind19, EmptyList.INSTANCE);
    org.koin.core.instance.SingleInstanceFactory factory19 = TextBuilderKt.createAndRegister(beanDefinition19, receiver$0,
        LazyFactory.indexKey(beanDefinition19.getPrimaryType(), null, qualifier19), false);
    if (receiver$0.get_createdAtStart()) {
      receiver$0.prepareForCreationAtStart(factory19);
    }

    // The key is the raw LiveData class, so every unqualified root-scope LiveData request reaches
    // this binding, whatever element type the caller expects. Any other such LiveData binding
    // would use the identical key.
    StoreLiveDataFactory definition20 =
        StoreLiveDataFactory.instance;
    Kind kind20 = Kind.Singleton;
    Qualifier qualifier20 = org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier();
    KClass primaryType20 = Reflection.getOrCreateKotlinClass(LiveData.class);
    BeanDefinition beanDefinition20 = new BeanDefinition(qualifier20,
        primaryType20, null, definition20, kind20, EmptyList.INSTANCE);
    org.koin.core.instance.SingleInstanceFactory factory20 = TextBuilderKt.createAndRegister(beanDefinition20, receiver$0,
        LazyFactory.indexKey(beanDefinition20.getPrimaryType(), null, qualifier20), false);
    if (receiver$0.get_createdAtStart()) {
      receiver$0.prepareForCreationAtStart(factory20);
    }

    // This binding and the next two are built from WelrarioModule.Callbacks. That type is
    // not registered in this module, so it has to be bound elsewhere in the same container before
    // any of the three is requested.
    MigrationConfigRepositoryFactory definition21 =
        MigrationConfigRepositoryFactory.instance;
    // The view model takes this singleton as its third argument, and QuavotiaDefinition passes the
    // same instance into WelrarioListUseCase.
    Kind kind21 = Kind.Singleton;
    Qualifier qualifier21 = org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier();
    KClass primaryType21 = Reflection.getOrCreateKotlinClass(MigrationConfigRepository.class);
    BeanDefinition beanDefinition21 = new BeanDefinition(qualifier21,
        primaryType21, null, definition21, kind21, EmptyList.INSTANCE);
    org.koin.core.instance.SingleInstanceFactory factory21 = TextBuilderKt.createAndRegister(beanDefinition21, receiver$0,
        LazyFactory.indexKey(beanDefinition21.getPrimaryType(), null, qualifier21), false);
    if (receiver$0.get_createdAtStart()) {
      receiver$0.prepareForCreationAtStart(factory21);
    }

    // QuavotiaRepository has three consumers here: LpsDefinition, QuavotiaDefinition, and the view
    // model as its fourth argument. All of them share this one singleton.
    QuavotiaRepositoryFactory definition22 =
        QuavotiaRepositoryFactory.instance;
    Kind kind22 = Kind.Singleton;
    Qualifier qualifier22 = org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier();
    KClass primaryType22 = Reflection.getOrCreateKotlinClass(QuavotiaRepository.class);
    BeanDefinition beanDefinition22 = new BeanDefinition(qualifier22,
        primaryType22, null, definition22, kind22, EmptyList.INSTANCE);
    org.koin.core.instance.SingleInstanceFactory factory22 = TextBuilderKt.createAndRegister(beanDefinition22, receiver$0,
        LazyFactory.indexKey(beanDefinition22.getPrimaryType(), null, qualifier22), false);
    if (receiver$0.get_createdAtStart()) {
      receiver$0.prepareForCreationAtStart(factory22);
    }

    // CustomerRepositoryFactory backs CustomerRepository, the only input of CustomerDefinition
    // that this method registers itself.
    CustomerRepositoryFactory definition23 =
        CustomerRepositoryFactory.instance;
    Kind kind23 = Kind.Singleton;
    Qualifier qualifier23 = org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier();
    KClass primaryType23 = Reflection.getOrCreateKotlinClass(CustomerRepository.class);
    BeanDefinition beanDefinition23 = new BeanDefinition(qualifier23,
        primaryType23, null, definition23, kind23, EmptyList.INSTANCE);
    // From here on, singletons are registered through createAndRegisterWithDefault with an extra
    // trailing argument, and the root scope qualifier is fetched inline for the key. The key parts
    // are unchanged: primary type, no name, and the root scope qualifier.
    org.koin.core.instance.SingleInstanceFactory factory23 = TextBuilderKt.createAndRegisterWithDefault(beanDefinition23, receiver$0,
        LazyFactory.indexKey(beanDefinition23.getPrimaryType(), null, org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier()), false, 4);
    if (receiver$0.get_createdAtStart()) {
      receiver$0.prepareForCreationAtStart(factory23);
    }

    // EAuthProxyFactory backs EAuthProxy, the only input of EAuthDefinition that this method
    // provides.
    EAuthProxyFactory definition24 =
        EAuthProxyFactory.INSTANCE;
    Kind kind24 = Kind.Singleton;
    KClass primaryType24 = Reflection.getOrCreateKotlinClass(EAuthProxy.class);
    // This block and the later ones keep no qualifier local. The root scope qualifier is fetched
    // separately for the bean definition and for the key, so both use the root scope qualifier.
    BeanDefinition beanDefinition24 = new BeanDefinition(org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier(),
        primaryType24, null, definition24, kind24, EmptyList.INSTANCE);
    org.koin.core.instance.SingleInstanceFactory factory24 = TextBuilderKt.createAndRegisterWithDefault(beanDefinition24, receiver$0,
        LazyFactory.indexKey(beanDefinition24.getPrimaryType(), null, org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier()), false, 4);
    if (receiver$0.get_createdAtStart()) {
      receiver$0.prepareForCreationAtStart(factory24);
    }

    // UserSettingsFactory supplies the nested WelrarioModule.UserSettings type, the only input of
    // UserSettingsDefinition.
    UserSettingsFactory definition25 =
        UserSettingsFactory.INSTANCE;
    Kind kind25 = Kind.Singleton;
    KClass primaryType25 = Reflection.getOrCreateKotlinClass(WelrarioModule.UserSettings.class);
    BeanDefinition beanDefinition25 = new BeanDefinition(org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier(),
        primaryType25, null, definition25, kind25, EmptyList.INSTANCE);
    org.koin.core.instance.SingleInstanceFactory factory25 = TextBuilderKt.createAndRegisterWithDefault(beanDefinition25, receiver$0,
        LazyFactory.indexKey(beanDefinition25.getPrimaryType(), null, org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier()), false, 4);
    if (receiver$0.get_createdAtStart()) {
      receiver$0.prepareForCreationAtStart(factory25);
    }

    // NavigateToCustomerAccountUseCaseFactory backs the use case passed thirteenth to the view
    // model.
    NavigateToCustomerAccountUseCaseFactory definition26 =
        NavigateToCustomerAccountUseCaseFactory.INSTANCE;
    Kind kind26 = Kind.Singleton;
    KClass primaryType26 = Reflection.getOrCreateKotlinClass(NavigateToCustomerAccountUseCase.class);
    BeanDefinition beanDefinition26 = new BeanDefinition(org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier(),
        primaryType26, null, definition26, kind26, EmptyList.INSTANCE);
    org.koin.core.instance.SingleInstanceFactory factory26 = TextBuilderKt.createAndRegisterWithDefault(beanDefinition26, receiver$0,
        LazyFactory.indexKey(beanDefinition26.getPrimaryType(), null, org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier()), false, 4);
    if (receiver$0.get_createdAtStart()) {
      receiver$0.prepareForCreationAtStart(factory26);
    }

    // GetUserInfoUseCaseFactory backs GetUserInfoUseCase under its own class key.
    GetUserInfoUseCaseFactory definition27 =
        GetUserInfoUseCaseFactory.INSTANCE;
    Kind kind27 = Kind.Singleton;
    KClass primaryType27 = Reflection.getOrCreateKotlinClass(GetUserInfoUseCase.class);
    BeanDefinition beanDefinition27 = new BeanDefinition(org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier(),
        primaryType27, null, definition27, kind27, EmptyList.INSTANCE);
    org.koin.core.instance.SingleInstanceFactory factory27 = TextBuilderKt.createAndRegisterWithDefault(beanDefinition27, receiver$0,
        LazyFactory.indexKey(beanDefinition27.getPrimaryType(), null, org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier()), false, 4);
    if (receiver$0.get_createdAtStart()) {
      receiver$0.prepareForCreationAtStart(factory27);
    }

    // UserSettingsWrapperFactory backs UserSettingsHolder, a separate key from
    // UserSettingsProvider. The view model takes the holder as its twenty-first argument.
    UserSettingsWrapperFactory definition28 =
        UserSettingsWrapperFactory.INSTANCE;
    Kind kind28 = Kind.Singleton;
    KClass primaryType28 = Reflection.getOrCreateKotlinClass(UserSettingsHolder.class);
    BeanDefinition beanDefinition28 = new BeanDefinition(org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier(),
        primaryType28, null, definition28, kind28, EmptyList.INSTANCE);
    org.koin.core.instance.SingleInstanceFactory factory28 = TextBuilderKt.createAndRegisterWithDefault(beanDefinition28, receiver$0,
        LazyFactory.indexKey(beanDefinition28.getPrimaryType(), null, org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier()), false, 4);
    if (receiver$0.get_createdAtStart()) {
      receiver$0.prepareForCreationAtStart(factory28);
    }

    // SimpleServiceFactory backs EmptyHolder, the twenty-fourth view model argument.
    SimpleServiceFactory definition29 =
        SimpleServiceFactory.INSTANCE;
    Kind kind29 = Kind.Singleton;
    KClass primaryType29 = Reflection.getOrCreateKotlinClass(EmptyHolder.class);
    BeanDefinition beanDefinition29 = new BeanDefinition(org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier(),
        primaryType29, null, definition29, kind29, EmptyList.INSTANCE);
    org.koin.core.instance.SingleInstanceFactory factory29 = TextBuilderKt.createAndRegisterWithDefault(beanDefinition29, receiver$0,
        LazyFactory.indexKey(beanDefinition29.getPrimaryType(), null, org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier()), false, 4);
    if (receiver$0.get_createdAtStart()) {
      receiver$0.prepareForCreationAtStart(factory29);
    }

    // ConnectivityMonitorFactory backs ConnectivityProvider. Callers must request
    // ConnectivityProvider itself, because no secondary type is recorded.
    ConnectivityMonitorFactory definition30 =
        ConnectivityMonitorFactory.INSTANCE;
    Kind kind30 = Kind.Singleton;
    KClass primaryType30 = Reflection.getOrCreateKotlinClass(ConnectivityProvider.class);
    BeanDefinition beanDefinition30 = new BeanDefinition(org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier(),
        primaryType30, null, definition30, kind30, EmptyList.INSTANCE);
    org.koin.core.instance.SingleInstanceFactory factory30 = TextBuilderKt.createAndRegisterWithDefault(beanDefinition30, receiver$0,
        LazyFactory.indexKey(beanDefinition30.getPrimaryType(), null, org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier()), false, 4);
    if (receiver$0.get_createdAtStart()) {
      receiver$0.prepareForCreationAtStart(factory30);
    }

    // WelrarioServiceFactory backs OpenRegistrationPageV8UseCase, the last singleton before the
    // two factory-kind view models.
    WelrarioServiceFactory definition31 =
        WelrarioServiceFactory.INSTANCE;
    Kind kind31 = Kind.Singleton;
    KClass primaryType31 = Reflection.getOrCreateKotlinClass(
        OpenRegistrationPageV8UseCase.class);
    BeanDefinition beanDefinition31 = new BeanDefinition(org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier(),
        primaryType31, null, definition31, kind31, EmptyList.INSTANCE);
    org.koin.core.instance.SingleInstanceFactory factory31 = TextBuilderKt.createAndRegisterWithDefault(beanDefinition31, receiver$0,
        LazyFactory.indexKey(beanDefinition31.getPrimaryType(), null, org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier()), false, 4);
    if (receiver$0.get_createdAtStart()) {
      receiver$0.prepareForCreationAtStart(factory31);
    }

    ResourcesViewModelDefinition definition32 =
        ResourcesViewModelDefinition.INSTANCE;
    // Factory kind: each request invokes ResourcesViewModelDefinition again and returns a new
    // ResourceServiceStatusViewModel, which Koin does not keep.
    Kind kind32 = Kind.Factory;
    KClass primaryType32 = Reflection.getOrCreateKotlinClass(ServiceStatusViewModel.class);
    BeanDefinition beanDefinition32 = new BeanDefinition(org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier(),
        primaryType32, null, definition32, kind32, EmptyList.INSTANCE);
    // Factory bindings go through registerFactory and are never passed to
    // prepareForCreationAtStart. They are built only on request, even in a created-at-start
    // module.
    TextBuilderKt.registerFactory(beanDefinition32, receiver$0,
        LazyFactory.indexKey(beanDefinition32.getPrimaryType(), null, org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier()), false, 4);

    // Also factory kind, so every request gets a fresh WelrarioListViewModel.
    CustomerAccountViewModelDefinition definition33 =
        CustomerAccountViewModelDefinition.INSTANCE;
    Kind kind33 = Kind.Factory;
    // The key is WelrarioListViewModel, while CustomerAccountViewModelDefinition returns
    // WelrarioListViewModelImpl, so requests must name WelrarioListViewModel.
    KClass primaryType33 = Reflection.getOrCreateKotlinClass(WelrarioListViewModel.class);
    BeanDefinition beanDefinition33 = new BeanDefinition(org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier(),
        primaryType33, null, definition33, kind33, EmptyList.INSTANCE);
    // Each request resolves all twenty-five collaborators again from the scope, which returns the
    // existing instances for those bound as singletons.
    TextBuilderKt.registerFactory(beanDefinition33, receiver$0,
        LazyFactory.indexKey(beanDefinition33.getPrimaryType(), null, org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier()), false, 4);

    // Unit marks the end of the declaration. The module now records thirty-five bindings:
    // thirty-three singletons and two factories.
    return Unit.INSTANCE;
  }
}
