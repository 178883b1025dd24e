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
 * Module body for the registration feature. Singletons go through createAndRegister. View models
 * use the Factory kind and registerFactory.
 */
public final class RegisterModuleDefinition extends k0.a0.b.l implements Function1 {
    public static final RegisterModuleDefinition instance = new RegisterModuleDefinition();

    public RegisterModuleDefinition() {
        super(1);
    }

    // Singletons are kept for eager creation when the module is created at start; factories are only registered.
    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object module) {
        r0.b.c.i.a_2 receiver = (r0.b.c.i.a_2) module;
        k0.a0.b.k.f(receiver, "$this$module");
        // A definition object's name need not match the type it is registered for:
        // SettingsLoaderDefinition supplies CustomerKeySeedHolder here. Find a bean's builder by
        // its class literal, not by the definition name.
        SettingsLoaderDefinition settingsLoaderDefinition = SettingsLoaderDefinition.INSTANCE;
        r0.b.c.e.c kind = r0.b.c.e.c.Singleton;
        r0.b.c.l.c scopeRegistry = r0.b.c.l.c.a;
        r0.b.c.k.a_2 rootQualifier = r0.b.c.l.c.b;
        // Every bean below shares rootQualifier, a null name and this same empty list.
        k0.u.l emptyList = k0.u.l.a;
        r0.b.c.e.a_2 beanDefinition = new r0.b.c.e.a_2<>(rootQualifier, k0.a0.b.z.a(CustomerKeySeedHolder.class), null, settingsLoaderDefinition, kind, emptyList);
        r0.b.c.g.e createAndRegister = TextBuilderKt.createAndRegister(beanDefinition, receiver, LazyFactory.indexKey(beanDefinition.b, null, rootQualifier), false);
        // The same guard follows every singleton registration. A new singleton that skips it is
        // never added to receiver.b.
        if (receiver.a) {
            receiver.b.add(createAndRegister);
        }
        CustomerDataRepositoryDefinition customerDataRepositoryDefinition = CustomerDataRepositoryDefinition.INSTANCE;
        r0.b.c.e.a_2 beanDefinition2 = new r0.b.c.e.a_2<>(rootQualifier, k0.a0.b.z.a(BeginRegistrationUseCase.class), null, customerDataRepositoryDefinition, kind, emptyList);
        r0.b.c.g.e createAndRegister2 = TextBuilderKt.createAndRegister(beanDefinition2, receiver, LazyFactory.indexKey(beanDefinition2.b, null, rootQualifier), false);
        if (receiver.a) {
            receiver.b.add(createAndRegister2);
        }
        DeviceRepositoryDefinition deviceRepositoryDefinition = DeviceRepositoryDefinition.INSTANCE;
        r0.b.c.e.a_2 beanDefinition3 = new r0.b.c.e.a_2<>(rootQualifier, k0.a0.b.z.a(RegTokenRegisterConfig.class), null, deviceRepositoryDefinition, kind, emptyList);
        r0.b.c.g.e createAndRegister3 = TextBuilderKt.createAndRegister(beanDefinition3, receiver, LazyFactory.indexKey(beanDefinition3.b, null, rootQualifier), false);
        if (receiver.a) {
            receiver.b.add(createAndRegister3);
        }
        RegistrationStatusRepositoryDefinition registrationStatusRepositoryDefinition = RegistrationStatusRepositoryDefinition.INSTANCE;
        r0.b.c.e.a_2 beanDefinition4 = new r0.b.c.e.a_2<>(rootQualifier, k0.a0.b.z.a(PeerDeviceRegisterConfig.class), null, registrationStatusRepositoryDefinition, kind, emptyList);
        r0.b.c.g.e createAndRegister4 = TextBuilderKt.createAndRegister(beanDefinition4, receiver, LazyFactory.indexKey(beanDefinition4.b, null, rootQualifier), false);
        if (receiver.a) {
            receiver.b.add(createAndRegister4);
        }
        ParcelRepositoryDefinition parcelRepositoryDefinition = ParcelRepositoryDefinition.INSTANCE;
        r0.b.c.e.a_2 beanDefinition5 = new r0.b.c.e.a_2<>(rootQualifier, k0.a0.b.z.a(CustomerCardRegisterConfig.class), null, parcelRepositoryDefinition, kind, emptyList);
        r0.b.c.g.e createAndRegister5 = TextBuilderKt.createAndRegister(beanDefinition5, receiver, LazyFactory.indexKey(beanDefinition5.b, null, rootQualifier), false);
        if (receiver.a) {
            receiver.b.add(createAndRegister5);
        }
        AuthRepositoryDefinition authRepositoryDefinition = AuthRepositoryDefinition.INSTANCE;
        r0.b.c.e.a_2 beanDefinition6 = new r0.b.c.e.a_2<>(rootQualifier, k0.a0.b.z.a(BeginRegistrationErrorConfig.class), null, authRepositoryDefinition, kind, emptyList);
        r0.b.c.g.e createAndRegister6 = TextBuilderKt.createAndRegister(beanDefinition6, receiver, LazyFactory.indexKey(beanDefinition6.b, null, rootQualifier), false);
        if (receiver.a) {
            receiver.b.add(createAndRegister6);
        }
        WelrarioDetailViewModelDefinition welrarioDetailViewModelDefinition = WelrarioDetailViewModelDefinition.INSTANCE;
        // From here on, kind and kind2 alternate. View models use kind2 (Factory); everything else
        // uses kind (Singleton). Passing the wrong variable switches a bean between the two kinds.
        r0.b.c.e.c kind2 = r0.b.c.e.c.Factory;
        r0.b.c.e.a_2 beanDefinition7 = new r0.b.c.e.a_2<>(rootQualifier, k0.a0.b.z.a(RegisterViewModel.class), null, welrarioDetailViewModelDefinition, kind2, emptyList);
        // Factory registrations return nothing to keep and are never added to receiver.b.
        TextBuilderKt.registerFactory(beanDefinition7, receiver, LazyFactory.indexKey(beanDefinition7.b, null, rootQualifier), false);
        ResourceProviderDefinition resourceProviderDefinition = ResourceProviderDefinition.INSTANCE;
        r0.b.c.e.a_2 beanDefinition8 = new r0.b.c.e.a_2<>(rootQualifier, k0.a0.b.z.a(RegisterUiHelper.class), null, resourceProviderDefinition, kind, emptyList);
        r0.b.c.g.e createAndRegister7 = TextBuilderKt.createAndRegister(beanDefinition8, receiver, LazyFactory.indexKey(beanDefinition8.b, null, rootQualifier), false);
        if (receiver.a) {
            receiver.b.add(createAndRegister7);
        }
        ResultMapperDefinition resultMapperDefinition = ResultMapperDefinition.INSTANCE;
        r0.b.c.e.a_2 beanDefinition9 = new r0.b.c.e.a_2<>(rootQualifier, k0.a0.b.z.a(ScannerDialogs.class), null, resultMapperDefinition, kind, emptyList);
        r0.b.c.g.e createAndRegister8 = TextBuilderKt.createAndRegister(beanDefinition9, receiver, LazyFactory.indexKey(beanDefinition9.b, null, rootQualifier), false);
        if (receiver.a) {
            receiver.b.add(createAndRegister8);
        }
        // RegisterScannerViewModel takes its scanner mode from the lookup's parameters, so it must
        // stay a Factory. A Singleton would keep whichever mode came first.
        ScannerModeViewModelDefinition scannerModeViewModelDefinition = ScannerModeViewModelDefinition.instance;
        r0.b.c.e.a_2 beanDefinition10 = new r0.b.c.e.a_2<>(rootQualifier, k0.a0.b.z.a(RegisterScannerViewModel.class), null, scannerModeViewModelDefinition, kind2, emptyList);
        TextBuilderKt.registerFactory(beanDefinition10, receiver, LazyFactory.indexKey(beanDefinition10.b, null, rootQualifier), false);
        StartViewModelDefinition startViewModelDefinition = StartViewModelDefinition.instance;
        r0.b.c.e.a_2 beanDefinition11 = new r0.b.c.e.a_2<>(rootQualifier, k0.a0.b.z.a(ScanEventViewModel.class), null, startViewModelDefinition, kind2, emptyList);
        TextBuilderKt.registerFactory(beanDefinition11, receiver, LazyFactory.indexKey(beanDefinition11.b, null, rootQualifier), false);
        RegisterViewModelDefinition registerViewModelDefinition = RegisterViewModelDefinition.instance;
        // PrivacyDialogViewModel resolves ShowUsageDialogUseCase and ShowPrivacyDialogUseCase when
        // its factory runs. Both are registered further down as singletons.
        r0.b.c.e.a_2 beanDefinition12 = new r0.b.c.e.a_2<>(rootQualifier, k0.a0.b.z.a(PrivacyDialogViewModel.class), null, registerViewModelDefinition, kind2, emptyList);
        TextBuilderKt.registerFactory(beanDefinition12, receiver, LazyFactory.indexKey(beanDefinition12.b, null, rootQualifier), false);
        DeviceRegisterSuccessBinderDefinition deviceRegisterSuccessBinderDefinition = DeviceRegisterSuccessBinderDefinition.instance;
        r0.b.c.e.a_2 beanDefinition13 = new r0.b.c.e.a_2<>(rootQualifier, k0.a0.b.z.a(DeviceRegisterSuccessBinder.class), null, deviceRegisterSuccessBinderDefinition, kind, emptyList);
        r0.b.c.g.e createAndRegister9 = TextBuilderKt.createAndRegister(beanDefinition13, receiver, LazyFactory.indexKey(beanDefinition13.b, null, rootQualifier), false);
        if (receiver.a) {
            receiver.b.add(createAndRegister9);
        }
        RegisterRepositoryDefinition registerRepositoryDefinition = RegisterRepositoryDefinition.instance;
        // ShowUsageDialogUseCase needs WelrarioModule.ModuleComponent and Resources, and
        // neither is registered in this module.
        r0.b.c.e.a_2 beanDefinition14 = new r0.b.c.e.a_2<>(rootQualifier, k0.a0.b.z.a(ShowUsageDialogUseCase.class), null, registerRepositoryDefinition, kind, emptyList);
        r0.b.c.g.e createAndRegister10 = TextBuilderKt.createAndRegister(beanDefinition14, receiver, LazyFactory.indexKey(beanDefinition14.b, null, rootQualifier), false);
        if (receiver.a) {
            receiver.b.add(createAndRegister10);
        }
        WelrarioGatewayDefinition welrarioGatewayDefinition = WelrarioGatewayDefinition.INSTANCE;
        r0.b.c.e.a_2 beanDefinition15 = new r0.b.c.e.a_2<>(rootQualifier, k0.a0.b.z.a(ShowPrivacyDialogUseCase.class), null, welrarioGatewayDefinition, kind, emptyList);
        r0.b.c.g.e createAndRegister11 = TextBuilderKt.createAndRegister(beanDefinition15, receiver, LazyFactory.indexKey(beanDefinition15.b, null, rootQualifier), false);
        if (receiver.a) {
            receiver.b.add(createAndRegister11);
        }
        StatusRepositoryDefinition statusRepositoryDefinition = StatusRepositoryDefinition.INSTANCE;
        r0.b.c.e.a_2 beanDefinition16 = new r0.b.c.e.a_2<>(rootQualifier, k0.a0.b.z.a(OrderNewCodeScreen.class), null, statusRepositoryDefinition, kind, emptyList);
        r0.b.c.g.e createAndRegister12 = TextBuilderKt.createAndRegister(beanDefinition16, receiver, LazyFactory.indexKey(beanDefinition16.b, null, rootQualifier), false);
        if (receiver.a) {
            receiver.b.add(createAndRegister12);
        }
        RegistrationRepositoryDefinition registrationRepositoryDefinition = RegistrationRepositoryDefinition.INSTANCE;
        r0.b.c.e.a_2 beanDefinition17 = new r0.b.c.e.a_2<>(rootQualifier, k0.a0.b.z.a(OrderActivationCodeMessages.class), null, registrationRepositoryDefinition, kind, emptyList);
        r0.b.c.g.e createAndRegister13 = TextBuilderKt.createAndRegister(beanDefinition17, receiver, LazyFactory.indexKey(beanDefinition17.b, null, rootQualifier), false);
        if (receiver.a) {
            receiver.b.add(createAndRegister13);
        }
        ReadyStateUseCaseDefinition readyStateUseCaseDefinition = ReadyStateUseCaseDefinition.INSTANCE;
        r0.b.c.e.a_2 beanDefinition18 = new r0.b.c.e.a_2<>(rootQualifier, k0.a0.b.z.a(CustomerDataDefaults.class), null, readyStateUseCaseDefinition, kind, emptyList);
        r0.b.c.g.e createAndRegister14 = TextBuilderKt.createAndRegister(beanDefinition18, receiver, LazyFactory.indexKey(beanDefinition18.b, null, rootQualifier), false);
        if (receiver.a) {
            receiver.b.add(createAndRegister14);
        }
        OpenEditCustomerDataDefinition openEditCustomerDataDefinition = OpenEditCustomerDataDefinition.INSTANCE;
        r0.b.c.e.a_2 beanDefinition19 = new r0.b.c.e.a_2<>(rootQualifier, k0.a0.b.z.a(OpenEditCustomerDataUseCase.class), null, openEditCustomerDataDefinition, kind, emptyList);
        r0.b.c.g.e createAndRegister15 = TextBuilderKt.createAndRegister(beanDefinition19, receiver, LazyFactory.indexKey(beanDefinition19.b, null, rootQualifier), false);
        if (receiver.a) {
            receiver.b.add(createAndRegister15);
        }
        WelrarioViewModelDefinition welrarioViewModelDefinition = WelrarioViewModelDefinition.INSTANCE;
        r0.b.c.e.a_2 beanDefinition20 = new r0.b.c.e.a_2<>(rootQualifier, k0.a0.b.z.a(OrderNewCodeViewModel.class), null, welrarioViewModelDefinition, kind2, emptyList);
        TextBuilderKt.registerFactory(beanDefinition20, receiver, LazyFactory.indexKey(beanDefinition20.b, null, rootQualifier), false);
        ConfigProviderDefinition configProviderDefinition = ConfigProviderDefinition.INSTANCE;
        r0.b.c.e.a_2 beanDefinition21 = new r0.b.c.e.a_2<>(rootQualifier, k0.a0.b.z.a(SetupDialogs.class), null, configProviderDefinition, kind, emptyList);
        r0.b.c.g.e createAndRegister16 = TextBuilderKt.createAndRegister(beanDefinition21, receiver, LazyFactory.indexKey(beanDefinition21.b, null, rootQualifier), false);
        if (receiver.a) {
            receiver.b.add(createAndRegister16);
        }
        ViewConfigProviderDefinition viewConfigProviderDefinition = ViewConfigProviderDefinition.INSTANCE;
        r0.b.c.e.a_2 beanDefinition22 = new r0.b.c.e.a_2<>(rootQualifier, k0.a0.b.z.a(SetupViewModel.class), null, viewConfigProviderDefinition, kind2, emptyList);
        TextBuilderKt.registerFactory(beanDefinition22, receiver, LazyFactory.indexKey(beanDefinition22.b, null, rootQualifier), false);
        TrackingServiceDefinition trackingServiceDefinition = TrackingServiceDefinition.INSTANCE;
        // AuthTokenDialog is a Singleton built by TrackingServiceDefinition. AuthTokenViewModel
        // below is a Factory built by StatusViewModelDefinition.
        r0.b.c.e.a_2 beanDefinition23 = new r0.b.c.e.a_2<>(rootQualifier, k0.a0.b.z.a(AuthTokenDialog.class), null, trackingServiceDefinition, kind, emptyList);
        r0.b.c.g.e createAndRegister17 = TextBuilderKt.createAndRegister(beanDefinition23, receiver, LazyFactory.indexKey(beanDefinition23.b, null, rootQualifier), false);
        if (receiver.a) {
            receiver.b.add(createAndRegister17);
        }
        StatusViewModelDefinition statusViewModelDefinition = StatusViewModelDefinition.INSTANCE;
        r0.b.c.e.a_2 beanDefinition24 = new r0.b.c.e.a_2<>(rootQualifier, k0.a0.b.z.a(AuthTokenViewModel.class), null, statusViewModelDefinition, kind2, emptyList);
        TextBuilderKt.registerFactory(beanDefinition24, receiver, LazyFactory.indexKey(beanDefinition24.b, null, rootQualifier), false);
        NavigationHandlerDefinition navigationHandlerDefinition = NavigationHandlerDefinition.INSTANCE;
        r0.b.c.e.a_2 beanDefinition25 = new r0.b.c.e.a_2<>(rootQualifier, k0.a0.b.z.a(DeviceRegisterViewModel.class), null, navigationHandlerDefinition, kind2, emptyList);
        TextBuilderKt.registerFactory(beanDefinition25, receiver, LazyFactory.indexKey(beanDefinition25.b, null, rootQualifier), false);
        WelrarioConfigDefinition welrarioConfigDefinition = WelrarioConfigDefinition.INSTANCE;
        r0.b.c.e.a_2 beanDefinition26 = new r0.b.c.e.a_2<>(rootQualifier, k0.a0.b.z.a(NavigateToDeviceManagementUseCase.class), null, welrarioConfigDefinition, kind, emptyList);
        r0.b.c.g.e createAndRegister18 = TextBuilderKt.createAndRegister(beanDefinition26, receiver, LazyFactory.indexKey(beanDefinition26.b, null, rootQualifier), false);
        if (receiver.a) {
            receiver.b.add(createAndRegister18);
        }
        // Returns Unit because this body is used as a Kotlin Function1.
        return Unit.INSTANCE;
    }
}
