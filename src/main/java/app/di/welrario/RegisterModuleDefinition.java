/*
 * Fills the Koin Module it receives with 26 bean definitions: 18 singletons and 8 factories, all
 * in the root scope with no name qualifier and no secondary types. Each definition pairs a primary
 * type with a shared Function2 builder, and Koin calls that builder later with the scope and the
 * request parameters to make the object. This code never builds objects itself. Singleton entries
 * go through createAndRegister and may be queued for eager creation. Factory entries go through
 * registerFactory and are rebuilt on every request. RegisterModuleKt hands the shared instance to
 * LazyFactory.createModule.
 */
package app.di.welrario;

import app.register.DeviceRegisterViewModel;
import app.register.RegisterUiHelper;
import app.register.RegisterViewModel;
import app.register.authtoken.AuthTokenDialog;
import app.register.authtoken.AuthTokenViewModel;
import app.register.order.OrderNewCodeScreen;
import app.register.order.OrderNewCodeViewModel;
import app.ui.privacy.PrivacyDialogViewModel;
import app.ui.privacy.usecase.ShowPrivacyDialogUseCase;
import app.ui.privacy.usecase.ShowUsageDialogUseCase;
import app.welrario.register.scan.RegisterScannerViewModel;
import app.welrario.register.scan.ScanEventViewModel;
import app.welrario.register.scan.ScannerDialogs;
import app.ui.dialog2.SetupDialogs;
import app.ui.dialog2.SetupViewModel;
import app.register.usecase.BeginRegistrationErrorConfig;
import app.register.usecase.BeginRegistrationUseCase;
import app.register.usecase.CustomerCardRegisterConfig;
import app.register.usecase.CustomerDataDefaults;
import app.register.usecase.CustomerKeySeedHolder;
import app.register.usecase.OrderActivationCodeMessages;
import app.register.usecase.PeerDeviceRegisterConfig;
import app.register.usecase.RegTokenRegisterConfig;

import de.zaldelor.dhlpaket.welrario.register.result.DeviceRegisterSuccessBinder;
import de.zaldelor.dhlpaket.welrario.register.usecase.NavigateToDeviceManagementUseCase;
import de.zaldelor.dhlpaket.welrario.register.usecase.OpenEditCustomerDataUseCase;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import shared.info.util.factory.LazyFactory;
import app.util.text.TextBuilderKt;

/**
 * Function1 over a Koin Module, used as the module body; the 1 passed to Lambda is its arity. The
 * shared instance keeps no state, so invoking it on another Module repeats exactly the same
 * registrations.
 */
public final class RegisterModuleDefinition extends kotlin.jvm.internal.Lambda implements Function1 {
    public static final RegisterModuleDefinition instance = new RegisterModuleDefinition();

    public RegisterModuleDefinition() {
        super(1);
    }

    // Singletons are kept for eager creation when the module is created at start; factories are only registered.
    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object module) {
        // The receiver is cast unchecked: a non-null object of another type throws
        // ClassCastException here. A null passes the cast and is then rejected by the check that
        // follows.
        org.koin.core.module.Module receiver = (org.koin.core.module.Module) module;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(receiver, "$this$module");
        // Which builder serves which type is decided only by its pairing in the BeanDefinition
        // below, not by the builder's class name. Here SettingsLoaderDefinition is the builder for
        // CustomerKeySeedHolder.
        SettingsLoaderDefinition settingsLoaderDefinition = SettingsLoaderDefinition.INSTANCE;
        // One Kind.Singleton value is reused for every shared entry. The Kind.Factory value
        // introduced further down as kind2 is used only for the eight ViewModel types.
        org.koin.core.definition.Kind kind = org.koin.core.definition.Kind.Singleton;
        org.koin.core.registry.ScopeRegistry.Companion scopeRegistry = org.koin.core.registry.ScopeRegistry.Companion;
        // Every entry uses the root scope qualifier and a null name qualifier, so keys within this
        // module differ only by primary type. Two entries for one type would collide on the same
        // key.
        org.koin.core.qualifier.Qualifier rootQualifier = org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier();
        // The single empty list serves as the secondary types of all entries. Each object can
        // therefore be looked up only by its exact primary class, not by a supertype or interface.
        kotlin.collections.EmptyList emptyList = kotlin.collections.EmptyList.INSTANCE;
        // BeanDefinition arguments in order: scope qualifier, primary type as a KClass, name
        // qualifier (null), the builder function, the kind and the secondary types.
        org.koin.core.definition.BeanDefinition beanDefinition = new org.koin.core.definition.BeanDefinition<>(rootQualifier, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(CustomerKeySeedHolder.class), null, settingsLoaderDefinition, kind, emptyList);
        // createAndRegister gets the definition, the module and a key built by indexKey from the
        // primary type, a null qualifier and the root scope qualifier. The trailing false is the
        // same on every call here. The returned SingleInstanceFactory is kept only for the
        // start-time check below.
        org.koin.core.instance.SingleInstanceFactory createAndRegister = TextBuilderKt.createAndRegister(beanDefinition, receiver, LazyFactory.indexKey(beanDefinition.getPrimaryType(), null, rootQualifier), false);
        // Without this check a createdAtStart module would still build this singleton lazily, and
        // any failure inside its builder would surface only at first use instead of at startup.
        if (receiver.get_createdAtStart()) {
            receiver.prepareForCreationAtStart((org.koin.core.instance.SingleInstanceFactory<?>) createAndRegister);
        }
        CustomerDataRepositoryDefinition customerDataRepositoryDefinition = CustomerDataRepositoryDefinition.INSTANCE;
        // BeginRegistrationUseCase is built by CustomerDataRepositoryDefinition. As for every
        // entry, that builder runs only when the instance is first requested or created at start,
        // so a missing dependency inside it fails then, not during registration.
        org.koin.core.definition.BeanDefinition beanDefinition2 = new org.koin.core.definition.BeanDefinition<>(rootQualifier, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(BeginRegistrationUseCase.class), null, customerDataRepositoryDefinition, kind, emptyList);
        org.koin.core.instance.SingleInstanceFactory createAndRegister2 = TextBuilderKt.createAndRegister(beanDefinition2, receiver, LazyFactory.indexKey(beanDefinition2.getPrimaryType(), null, rootQualifier), false);
        if (receiver.get_createdAtStart()) {
            receiver.prepareForCreationAtStart((org.koin.core.instance.SingleInstanceFactory<?>) createAndRegister2);
        }
        DeviceRepositoryDefinition deviceRepositoryDefinition = DeviceRepositoryDefinition.INSTANCE;
        org.koin.core.definition.BeanDefinition beanDefinition3 = new org.koin.core.definition.BeanDefinition<>(rootQualifier, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(RegTokenRegisterConfig.class), null, deviceRepositoryDefinition, kind, emptyList);
        org.koin.core.instance.SingleInstanceFactory createAndRegister3 = TextBuilderKt.createAndRegister(beanDefinition3, receiver, LazyFactory.indexKey(beanDefinition3.getPrimaryType(), null, rootQualifier), false);
        if (receiver.get_createdAtStart()) {
            receiver.prepareForCreationAtStart((org.koin.core.instance.SingleInstanceFactory<?>) createAndRegister3);
        }
        RegistrationStatusRepositoryDefinition registrationStatusRepositoryDefinition = RegistrationStatusRepositoryDefinition.INSTANCE;
        org.koin.core.definition.BeanDefinition beanDefinition4 = new org.koin.core.definition.BeanDefinition<>(rootQualifier, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PeerDeviceRegisterConfig.class), null, registrationStatusRepositoryDefinition, kind, emptyList);
        org.koin.core.instance.SingleInstanceFactory createAndRegister4 = TextBuilderKt.createAndRegister(beanDefinition4, receiver, LazyFactory.indexKey(beanDefinition4.getPrimaryType(), null, rootQualifier), false);
        if (receiver.get_createdAtStart()) {
            receiver.prepareForCreationAtStart((org.koin.core.instance.SingleInstanceFactory<?>) createAndRegister4);
        }
        ParcelRepositoryDefinition parcelRepositoryDefinition = ParcelRepositoryDefinition.INSTANCE;
        org.koin.core.definition.BeanDefinition beanDefinition5 = new org.koin.core.definition.BeanDefinition<>(rootQualifier, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(CustomerCardRegisterConfig.class), null, parcelRepositoryDefinition, kind, emptyList);
        org.koin.core.instance.SingleInstanceFactory createAndRegister5 = TextBuilderKt.createAndRegister(beanDefinition5, receiver, LazyFactory.indexKey(beanDefinition5.getPrimaryType(), null, rootQualifier), false);
        if (receiver.get_createdAtStart()) {
            receiver.prepareForCreationAtStart((org.koin.core.instance.SingleInstanceFactory<?>) createAndRegister5);
        }
        AuthRepositoryDefinition authRepositoryDefinition = AuthRepositoryDefinition.INSTANCE;
        org.koin.core.definition.BeanDefinition beanDefinition6 = new org.koin.core.definition.BeanDefinition<>(rootQualifier, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(BeginRegistrationErrorConfig.class), null, authRepositoryDefinition, kind, emptyList);
        org.koin.core.instance.SingleInstanceFactory createAndRegister6 = TextBuilderKt.createAndRegister(beanDefinition6, receiver, LazyFactory.indexKey(beanDefinition6.getPrimaryType(), null, rootQualifier), false);
        if (receiver.get_createdAtStart()) {
            receiver.prepareForCreationAtStart((org.koin.core.instance.SingleInstanceFactory<?>) createAndRegister6);
        }
        WelrarioDetailViewModelDefinition welrarioDetailViewModelDefinition = WelrarioDetailViewModelDefinition.INSTANCE;
        // From here on, kind2 entries go through registerFactory, which returns nothing to queue.
        // Factory definitions are never created at start, and each get of RegisterViewModel builds
        // a new instance.
        org.koin.core.definition.Kind kind2 = org.koin.core.definition.Kind.Factory;
        org.koin.core.definition.BeanDefinition beanDefinition7 = new org.koin.core.definition.BeanDefinition<>(rootQualifier, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(RegisterViewModel.class), null, welrarioDetailViewModelDefinition, kind2, emptyList);
        TextBuilderKt.registerFactory(beanDefinition7, receiver, LazyFactory.indexKey(beanDefinition7.getPrimaryType(), null, rootQualifier), false);
        ResourceProviderDefinition resourceProviderDefinition = ResourceProviderDefinition.INSTANCE;
        // RegisterUiHelper goes back to the singleton kind. Swapping kind and kind2 on a line
        // changes whether the object is shared or rebuilt per request, and the matching helper
        // call has to change with it.
        org.koin.core.definition.BeanDefinition beanDefinition8 = new org.koin.core.definition.BeanDefinition<>(rootQualifier, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(RegisterUiHelper.class), null, resourceProviderDefinition, kind, emptyList);
        org.koin.core.instance.SingleInstanceFactory createAndRegister7 = TextBuilderKt.createAndRegister(beanDefinition8, receiver, LazyFactory.indexKey(beanDefinition8.getPrimaryType(), null, rootQualifier), false);
        if (receiver.get_createdAtStart()) {
            receiver.prepareForCreationAtStart((org.koin.core.instance.SingleInstanceFactory<?>) createAndRegister7);
        }
        ResultMapperDefinition resultMapperDefinition = ResultMapperDefinition.INSTANCE;
        org.koin.core.definition.BeanDefinition beanDefinition9 = new org.koin.core.definition.BeanDefinition<>(rootQualifier, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ScannerDialogs.class), null, resultMapperDefinition, kind, emptyList);
        org.koin.core.instance.SingleInstanceFactory createAndRegister8 = TextBuilderKt.createAndRegister(beanDefinition9, receiver, LazyFactory.indexKey(beanDefinition9.getPrimaryType(), null, rootQualifier), false);
        if (receiver.get_createdAtStart()) {
            receiver.prepareForCreationAtStart((org.koin.core.instance.SingleInstanceFactory<?>) createAndRegister8);
        }
        ScannerModeViewModelDefinition scannerModeViewModelDefinition = ScannerModeViewModelDefinition.instance;
        // RegisterScannerViewModel must stay a factory because ScannerModeViewModelDefinition
        // reads a DeviceRegisterScannerMode from each request's parameters. As a singleton it
        // would keep the mode of the first request forever.
        org.koin.core.definition.BeanDefinition beanDefinition10 = new org.koin.core.definition.BeanDefinition<>(rootQualifier, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(RegisterScannerViewModel.class), null, scannerModeViewModelDefinition, kind2, emptyList);
        TextBuilderKt.registerFactory(beanDefinition10, receiver, LazyFactory.indexKey(beanDefinition10.getPrimaryType(), null, rootQualifier), false);
        StartViewModelDefinition startViewModelDefinition = StartViewModelDefinition.instance;
        // ScanEventViewModel comes from StartViewModelDefinition, which needs nothing from the
        // scope and returns a fresh instance on each request.
        org.koin.core.definition.BeanDefinition beanDefinition11 = new org.koin.core.definition.BeanDefinition<>(rootQualifier, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ScanEventViewModel.class), null, startViewModelDefinition, kind2, emptyList);
        TextBuilderKt.registerFactory(beanDefinition11, receiver, LazyFactory.indexKey(beanDefinition11.getPrimaryType(), null, rootQualifier), false);
        RegisterViewModelDefinition registerViewModelDefinition = RegisterViewModelDefinition.instance;
        // PrivacyDialogViewModel is built by RegisterViewModelDefinition from the
        // ShowUsageDialogUseCase and ShowPrivacyDialogUseCase singletons registered below. Koin
        // looks them up only when the view model is built, so declaring them later in this method
        // works.
        org.koin.core.definition.BeanDefinition beanDefinition12 = new org.koin.core.definition.BeanDefinition<>(rootQualifier, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PrivacyDialogViewModel.class), null, registerViewModelDefinition, kind2, emptyList);
        TextBuilderKt.registerFactory(beanDefinition12, receiver, LazyFactory.indexKey(beanDefinition12.getPrimaryType(), null, rootQualifier), false);
        DeviceRegisterSuccessBinderDefinition deviceRegisterSuccessBinderDefinition = DeviceRegisterSuccessBinderDefinition.instance;
        // DeviceRegisterSuccessBinder has no dependencies, so this singleton can be created at
        // start without relying on any other definition.
        org.koin.core.definition.BeanDefinition beanDefinition13 = new org.koin.core.definition.BeanDefinition<>(rootQualifier, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(DeviceRegisterSuccessBinder.class), null, deviceRegisterSuccessBinderDefinition, kind, emptyList);
        org.koin.core.instance.SingleInstanceFactory createAndRegister9 = TextBuilderKt.createAndRegister(beanDefinition13, receiver, LazyFactory.indexKey(beanDefinition13.getPrimaryType(), null, rootQualifier), false);
        if (receiver.get_createdAtStart()) {
            receiver.prepareForCreationAtStart((org.koin.core.instance.SingleInstanceFactory<?>) createAndRegister9);
        }
        // RegisterRepositoryDefinition is the builder for ShowUsageDialogUseCase. Under
        // createdAtStart it runs at startup, so every type it fetches from the scope must be
        // resolvable by then.
        RegisterRepositoryDefinition registerRepositoryDefinition = RegisterRepositoryDefinition.instance;
        // ShowUsageDialogUseCase needs WelrarioModule.ModuleComponent and Resources, and
        // neither is registered in this module.
        org.koin.core.definition.BeanDefinition beanDefinition14 = new org.koin.core.definition.BeanDefinition<>(rootQualifier, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ShowUsageDialogUseCase.class), null, registerRepositoryDefinition, kind, emptyList);
        org.koin.core.instance.SingleInstanceFactory createAndRegister10 = TextBuilderKt.createAndRegister(beanDefinition14, receiver, LazyFactory.indexKey(beanDefinition14.getPrimaryType(), null, rootQualifier), false);
        if (receiver.get_createdAtStart()) {
            receiver.prepareForCreationAtStart((org.koin.core.instance.SingleInstanceFactory<?>) createAndRegister10);
        }
        WelrarioGatewayDefinition welrarioGatewayDefinition = WelrarioGatewayDefinition.INSTANCE;
        // ShowPrivacyDialogUseCase is one of the two inputs PrivacyDialogViewModel fetches.
        // Without this entry, every request for that view model fails when it is built.
        org.koin.core.definition.BeanDefinition beanDefinition15 = new org.koin.core.definition.BeanDefinition<>(rootQualifier, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ShowPrivacyDialogUseCase.class), null, welrarioGatewayDefinition, kind, emptyList);
        org.koin.core.instance.SingleInstanceFactory createAndRegister11 = TextBuilderKt.createAndRegister(beanDefinition15, receiver, LazyFactory.indexKey(beanDefinition15.getPrimaryType(), null, rootQualifier), false);
        if (receiver.get_createdAtStart()) {
            receiver.prepareForCreationAtStart((org.koin.core.instance.SingleInstanceFactory<?>) createAndRegister11);
        }
        StatusRepositoryDefinition statusRepositoryDefinition = StatusRepositoryDefinition.INSTANCE;
        org.koin.core.definition.BeanDefinition beanDefinition16 = new org.koin.core.definition.BeanDefinition<>(rootQualifier, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(OrderNewCodeScreen.class), null, statusRepositoryDefinition, kind, emptyList);
        org.koin.core.instance.SingleInstanceFactory createAndRegister12 = TextBuilderKt.createAndRegister(beanDefinition16, receiver, LazyFactory.indexKey(beanDefinition16.getPrimaryType(), null, rootQualifier), false);
        if (receiver.get_createdAtStart()) {
            receiver.prepareForCreationAtStart((org.koin.core.instance.SingleInstanceFactory<?>) createAndRegister12);
        }
        RegistrationRepositoryDefinition registrationRepositoryDefinition = RegistrationRepositoryDefinition.INSTANCE;
        org.koin.core.definition.BeanDefinition beanDefinition17 = new org.koin.core.definition.BeanDefinition<>(rootQualifier, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(OrderActivationCodeMessages.class), null, registrationRepositoryDefinition, kind, emptyList);
        org.koin.core.instance.SingleInstanceFactory createAndRegister13 = TextBuilderKt.createAndRegister(beanDefinition17, receiver, LazyFactory.indexKey(beanDefinition17.getPrimaryType(), null, rootQualifier), false);
        if (receiver.get_createdAtStart()) {
            receiver.prepareForCreationAtStart((org.koin.core.instance.SingleInstanceFactory<?>) createAndRegister13);
        }
        ReadyStateUseCaseDefinition readyStateUseCaseDefinition = ReadyStateUseCaseDefinition.INSTANCE;
        org.koin.core.definition.BeanDefinition beanDefinition18 = new org.koin.core.definition.BeanDefinition<>(rootQualifier, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(CustomerDataDefaults.class), null, readyStateUseCaseDefinition, kind, emptyList);
        org.koin.core.instance.SingleInstanceFactory createAndRegister14 = TextBuilderKt.createAndRegister(beanDefinition18, receiver, LazyFactory.indexKey(beanDefinition18.getPrimaryType(), null, rootQualifier), false);
        if (receiver.get_createdAtStart()) {
            receiver.prepareForCreationAtStart((org.koin.core.instance.SingleInstanceFactory<?>) createAndRegister14);
        }
        OpenEditCustomerDataDefinition openEditCustomerDataDefinition = OpenEditCustomerDataDefinition.INSTANCE;
        org.koin.core.definition.BeanDefinition beanDefinition19 = new org.koin.core.definition.BeanDefinition<>(rootQualifier, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(OpenEditCustomerDataUseCase.class), null, openEditCustomerDataDefinition, kind, emptyList);
        org.koin.core.instance.SingleInstanceFactory createAndRegister15 = TextBuilderKt.createAndRegister(beanDefinition19, receiver, LazyFactory.indexKey(beanDefinition19.getPrimaryType(), null, rootQualifier), false);
        if (receiver.get_createdAtStart()) {
            receiver.prepareForCreationAtStart((org.koin.core.instance.SingleInstanceFactory<?>) createAndRegister15);
        }
        WelrarioViewModelDefinition welrarioViewModelDefinition = WelrarioViewModelDefinition.INSTANCE;
        // OrderNewCodeViewModel is a factory, while OrderNewCodeScreen above is a singleton. The
        // same screen object is shared by every view model instance built here.
        org.koin.core.definition.BeanDefinition beanDefinition20 = new org.koin.core.definition.BeanDefinition<>(rootQualifier, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(OrderNewCodeViewModel.class), null, welrarioViewModelDefinition, kind2, emptyList);
        TextBuilderKt.registerFactory(beanDefinition20, receiver, LazyFactory.indexKey(beanDefinition20.getPrimaryType(), null, rootQualifier), false);
        ConfigProviderDefinition configProviderDefinition = ConfigProviderDefinition.INSTANCE;
        org.koin.core.definition.BeanDefinition beanDefinition21 = new org.koin.core.definition.BeanDefinition<>(rootQualifier, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SetupDialogs.class), null, configProviderDefinition, kind, emptyList);
        org.koin.core.instance.SingleInstanceFactory createAndRegister16 = TextBuilderKt.createAndRegister(beanDefinition21, receiver, LazyFactory.indexKey(beanDefinition21.getPrimaryType(), null, rootQualifier), false);
        if (receiver.get_createdAtStart()) {
            receiver.prepareForCreationAtStart((org.koin.core.instance.SingleInstanceFactory<?>) createAndRegister16);
        }
        ViewConfigProviderDefinition viewConfigProviderDefinition = ViewConfigProviderDefinition.INSTANCE;
        org.koin.core.definition.BeanDefinition beanDefinition22 = new org.koin.core.definition.BeanDefinition<>(rootQualifier, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SetupViewModel.class), null, viewConfigProviderDefinition, kind2, emptyList);
        TextBuilderKt.registerFactory(beanDefinition22, receiver, LazyFactory.indexKey(beanDefinition22.getPrimaryType(), null, rootQualifier), false);
        TrackingServiceDefinition trackingServiceDefinition = TrackingServiceDefinition.INSTANCE;
        org.koin.core.definition.BeanDefinition beanDefinition23 = new org.koin.core.definition.BeanDefinition<>(rootQualifier, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AuthTokenDialog.class), null, trackingServiceDefinition, kind, emptyList);
        org.koin.core.instance.SingleInstanceFactory createAndRegister17 = TextBuilderKt.createAndRegister(beanDefinition23, receiver, LazyFactory.indexKey(beanDefinition23.getPrimaryType(), null, rootQualifier), false);
        if (receiver.get_createdAtStart()) {
            receiver.prepareForCreationAtStart((org.koin.core.instance.SingleInstanceFactory<?>) createAndRegister17);
        }
        StatusViewModelDefinition statusViewModelDefinition = StatusViewModelDefinition.INSTANCE;
        // AuthTokenViewModel is a factory, so each request gets its own state and effect queue.
        // Its constructor needs an AppState LiveData, a PostNumberProvider and a
        // FetchAuthTokenConfig, none of which is registered in this module, so they must be
        // resolvable from elsewhere.
        org.koin.core.definition.BeanDefinition beanDefinition24 = new org.koin.core.definition.BeanDefinition<>(rootQualifier, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AuthTokenViewModel.class), null, statusViewModelDefinition, kind2, emptyList);
        TextBuilderKt.registerFactory(beanDefinition24, receiver, LazyFactory.indexKey(beanDefinition24.getPrimaryType(), null, rootQualifier), false);
        NavigationHandlerDefinition navigationHandlerDefinition = NavigationHandlerDefinition.INSTANCE;
        org.koin.core.definition.BeanDefinition beanDefinition25 = new org.koin.core.definition.BeanDefinition<>(rootQualifier, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(DeviceRegisterViewModel.class), null, navigationHandlerDefinition, kind2, emptyList);
        TextBuilderKt.registerFactory(beanDefinition25, receiver, LazyFactory.indexKey(beanDefinition25.getPrimaryType(), null, rootQualifier), false);
        WelrarioConfigDefinition welrarioConfigDefinition = WelrarioConfigDefinition.INSTANCE;
        // NavigateToDeviceManagementUseCase is the last singleton. Like the others it is queued
        // for eager creation only when the module is created at start.
        org.koin.core.definition.BeanDefinition beanDefinition26 = new org.koin.core.definition.BeanDefinition<>(rootQualifier, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(NavigateToDeviceManagementUseCase.class), null, welrarioConfigDefinition, kind, emptyList);
        org.koin.core.instance.SingleInstanceFactory createAndRegister18 = TextBuilderKt.createAndRegister(beanDefinition26, receiver, LazyFactory.indexKey(beanDefinition26.getPrimaryType(), null, rootQualifier), false);
        if (receiver.get_createdAtStart()) {
            receiver.prepareForCreationAtStart((org.koin.core.instance.SingleInstanceFactory<?>) createAndRegister18);
        }
        // A Kotlin Function1 that returns Unit must still hand back the Unit object when
        // implemented in Java.
        return Unit.INSTANCE;
    }
}
