package app.di3;

import android.content.SharedPreferences;
import android.content.res.Resources;
import android.net.ConnectivityManager;

import app.di.providers.ActivityTracker;
import app.di.providers.CallbacksHolder;
import app.di.providers.CustomerRepositoryHolder;
import app.di.providers.FragmentNavigator;
import app.di.providers.NetworkChecker;
import app.di.providers.PostNumberProvider;
import app.welrario.WelrarioStore;
import app.ui.registration.RegistrationViewModel;
import de.torvibex.paket.crypto.EccCrypto;
import de.zaldelor.dhlpaket.welrario.WelrarioModule;
import de.zaldelor.dhlpaket.welrario.lps.LpsConsumerSdkIntegration;
import de.zaldelor.dhlpaket.welrario.lps.LpsCrypto;
import de.zaldelor.dhlpaket.welrario.repository.receipt.ReceiptRepository;
import de.zaldelor.dhlpaket.welrario.usecase.IsLoggedInUseCase;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import unnamed.CoroutineProvider;

/**
 * Declarations of the Koin module built in {@link DiModule}.
 */
public final class Definition extends Lambda<Unit> implements Function1<r0.b.c.i.a_2, Unit> {

    /**
     * One shared instance, passed to DiModule as the module body.
     */
    public static final Definition instance = new Definition();

    @Override
    public Unit invoke(r0.b.c.i.a_2 module) {
        // Throws on a null module before any definition is added, so a partial module is never
        // built.
        Intrinsics.checkNotNullParameter(module, "$this$module");

        Qualifiers companion;
        r0.b.c.k.a_2 qualifier;
        CoroutineProvider mock;
        r0.b.c.g.e defOptions;

        // Coroutine dispatchers
        companion = Qualifiers.companion;
        // Main and IO dispatchers are both bound to l0.a.t. Only the qualifier tells them apart,
        // so every lookup of either must name the same qualifier.
        qualifier = Qualifiers.MAIN_DISPATCHER_QUALIFIER;
        mock = CoroutineProvider.ZERO;

        r0.b.c.e.a_2 factoryDefinition1 = new r0.b.c.e.a_2(
                r0.b.c.l.c.b,
                Reflection.getOrCreateKotlinClass(l0.a.t.class),
                qualifier,
                mock,
                r0.b.c.e.c.Singleton,
                EmptyList.INSTANCE);
        defOptions = g0.c.b.a.a_2.P(factoryDefinition1, module, g0.i.e.u.p.h2(
                factoryDefinition1.b,
                qualifier,
                r0.b.c.l.c.b
        ), false);
        // The result is added to module.b only when module.a is true. Every singleton below
        // repeats this check except the last one.
        if (module.a) {
            module.b.add(defOptions);
        }

        // The locals are reused, so qualifier and mock must be reassigned together. If either is
        // left over, this definition would carry the main dispatcher's value.
        qualifier = Qualifiers.IO_DISPATCHER_QUALIFIER;
        mock = CoroutineProvider.ONE;

        r0.b.c.e.a_2 factoryDefinition2 = new r0.b.c.e.a_2(
                r0.b.c.l.c.b,
                Reflection.getOrCreateKotlinClass(l0.a.t.class),
                qualifier,
                mock,
                r0.b.c.e.c.Singleton,
                EmptyList.INSTANCE);
        defOptions = g0.c.b.a.a_2.P(factoryDefinition2, module, g0.i.e.u.p.h2(
                factoryDefinition2.b,
                qualifier,
                r0.b.c.l.c.b
        ), false);
        if (module.a) {
            module.b.add(defOptions);
        }

        // From here on most definitions pass a null qualifier, so each is found by its type alone.
        r0.b.c.e.a_2 factoryDefinition3 = new r0.b.c.e.a_2(
                r0.b.c.l.c.b,
                Reflection.getOrCreateKotlinClass(SharedPreferences.class),
                null,
                SettingsDefinition.INSTANCE,
                r0.b.c.e.c.Singleton,
                EmptyList.INSTANCE);
        defOptions = g0.c.b.a.a_2.P(factoryDefinition3, module, g0.i.e.u.p.h2(
                factoryDefinition3.b,
                null,
                r0.b.c.l.c.b
        ), false);
        if (module.a) {
            module.b.add(defOptions);
        }

        r0.b.c.e.a_2 factoryDefinition4 = new r0.b.c.e.a_2(
                r0.b.c.l.c.b,
                Reflection.getOrCreateKotlinClass(Resources.class),
                null,
                ResourcesDefinition.INSTANCE,
                r0.b.c.e.c.Singleton,
                EmptyList.INSTANCE);
        defOptions = g0.c.b.a.a_2.P(factoryDefinition4, module, g0.i.e.u.p.h2(
                factoryDefinition4.b,
                null,
                r0.b.c.l.c.b
        ), false);
        if (module.a) {
            module.b.add(defOptions);
        }

        r0.b.c.e.a_2 factoryDefinition5 = new r0.b.c.e.a_2(
                r0.b.c.l.c.b,
                Reflection.getOrCreateKotlinClass(WelrarioModule.LpsSdkConfig.class),
                null,
                WelrarioValueDefinition.INSTANCE,
                r0.b.c.e.c.Singleton,
                EmptyList.INSTANCE);
        defOptions = g0.c.b.a.a_2.P(factoryDefinition5, module, g0.i.e.u.p.h2(
                factoryDefinition5.b,
                null,
                r0.b.c.l.c.b
        ), false);
        if (module.a) {
            module.b.add(defOptions);
        }

        r0.b.c.e.a_2 factoryDefinition6 = new r0.b.c.e.a_2(
                r0.b.c.l.c.b,
                Reflection.getOrCreateKotlinClass(WelrarioModule.HttpConfig.class),
                null,
                WelrarioConfigDefinition.INSTANCE,
                r0.b.c.e.c.Singleton,
                EmptyList.INSTANCE);
        defOptions = g0.c.b.a.a_2.P(factoryDefinition6, module, g0.i.e.u.p.h2(
                factoryDefinition6.b,
                null,
                r0.b.c.l.c.b
        ), false);
        if (module.a) {
            module.b.add(defOptions);
        }

        // WelrarioModule.Callbacks is resolved without a qualifier by both PostNumberProvider
        // and CallbacksHolder below.
        r0.b.c.e.a_2 factoryDefinition7 = new r0.b.c.e.a_2(
                r0.b.c.l.c.b,
                Reflection.getOrCreateKotlinClass(WelrarioModule.Callbacks.class),
                null,
                WelrarioServiceDefinition.INSTANCE,
                r0.b.c.e.c.Singleton,
                EmptyList.INSTANCE);
        defOptions = g0.c.b.a.a_2.P(factoryDefinition7, module, g0.i.e.u.p.h2(
                factoryDefinition7.b,
                null,
                r0.b.c.l.c.b
        ), false);
        if (module.a) {
            module.b.add(defOptions);
        }

        // Factory class names do not follow the types they build. Go by the class passed to
        // getOrCreateKotlinClass, not by the factory name.
        r0.b.c.e.a_2 factoryDefinition8 = new r0.b.c.e.a_2(
                r0.b.c.l.c.b,
                Reflection.getOrCreateKotlinClass(WelrarioStore.class),
                null,
                AppDefinition.INSTANCE,
                r0.b.c.e.c.Singleton,
                EmptyList.INSTANCE);
        defOptions = g0.c.b.a.a_2.P(factoryDefinition8, module, g0.i.e.u.p.h2(
                factoryDefinition8.b,
                null,
                r0.b.c.l.c.b
        ), false);
        if (module.a) {
            module.b.add(defOptions);
        }

        // ReceiptStoreFactory resolves this unqualified k binding to build ReceiptRepository.
        r0.b.c.e.a_2 factoryDefinition9 = new r0.b.c.e.a_2(
                r0.b.c.l.c.b,
                Reflection.getOrCreateKotlinClass(g0.g.a.a.a.a.a.k.class),
                null,
                ServiceDefinition.INSTANCE,
                r0.b.c.e.c.Singleton,
                EmptyList.INSTANCE);
        defOptions = g0.c.b.a.a_2.P(factoryDefinition9, module, g0.i.e.u.p.h2(
                factoryDefinition9.b,
                null,
                r0.b.c.l.c.b
        ), false);
        if (module.a) {
            module.b.add(defOptions);
        }

        // Built from the k binding above, which it resolves with no qualifier.
        r0.b.c.e.a_2 factoryDefinition10 = new r0.b.c.e.a_2(
                r0.b.c.l.c.b,
                Reflection.getOrCreateKotlinClass(ReceiptRepository.class),
                null,
                ReceiptStoreFactory.instance,
                r0.b.c.e.c.Singleton,
                EmptyList.INSTANCE);
        defOptions = g0.c.b.a.a_2.P(factoryDefinition10, module, g0.i.e.u.p.h2(
                factoryDefinition10.b,
                null,
                r0.b.c.l.c.b
        ), false);
        if (module.a) {
            module.b.add(defOptions);
        }

        // Creating LpsCrypto resolves unqualified CustomerKeySeedDataSource and EccCrypto
        // bindings.
        r0.b.c.e.a_2 factoryDefinition11 = new r0.b.c.e.a_2(
                r0.b.c.l.c.b,
                Reflection.getOrCreateKotlinClass(LpsCrypto.class),
                null,
                LpsCryptoFactory.instance,
                r0.b.c.e.c.Singleton,
                EmptyList.INSTANCE);
        defOptions = g0.c.b.a.a_2.P(factoryDefinition11, module, g0.i.e.u.p.h2(
                factoryDefinition11.b,
                null,
                r0.b.c.l.c.b
        ), false);
        if (module.a) {
            module.b.add(defOptions);
        }

        // The bound type is a plain String, so the qualifier is what keeps it apart. A lookup must
        // name "galleRoLicense" to get this value.
        qualifier = g0.i.e.u.p.e3("galleRoLicense");
        r0.b.c.e.a_2 factoryDefinition12 = new r0.b.c.e.a_2(
                r0.b.c.l.c.b,
                Reflection.getOrCreateKotlinClass(String.class),
                qualifier, GalleRoLicenseFactory.instance, r0.b.c.e.c.Singleton, EmptyList.INSTANCE);
        defOptions = g0.c.b.a.a_2.P(factoryDefinition12, module, g0.i.e.u.p.h2(
                factoryDefinition12.b,
                qualifier,
                r0.b.c.l.c.b
        ), false);
        if (module.a) {
            module.b.add(defOptions);
        }

        // Binds the Function0 that hands out the launcher. LpsFlowFactory asks for it with
        // LPS_MODULE_QUALIFIER, and an unqualified Function0 lookup does not reach it.
        r0.b.c.e.a_2 factoryDefinition13 =
                new r0.b.c.e.a_2(
                        r0.b.c.l.c.b,
                        Reflection.getOrCreateKotlinClass(Function0.class),
                        Qualifiers.LPS_MODULE_QUALIFIER,
                        LpsSdkProviderFactory.instance,
                        r0.b.c.e.c.Singleton,
                        EmptyList.INSTANCE);
        defOptions = g0.c.b.a.a_2.P(factoryDefinition13, module, g0.i.e.u.p.h2(
                factoryDefinition13.b,
                Qualifiers.LPS_MODULE_QUALIFIER,
                r0.b.c.l.c.b
        ), false);
        if (module.a) {
            module.b.add(defOptions);
        }

        // Needs the qualified and the unqualified Function0 plus LicenseState when it is created.
        r0.b.c.e.a_2 factoryDefinition14 = new r0.b.c.e.a_2(
                r0.b.c.l.c.b,
                Reflection.getOrCreateKotlinClass(LpsConsumerSdkIntegration.class),
                null,
                LpsFlowFactory.instance,
                r0.b.c.e.c.Singleton,
                EmptyList.INSTANCE);
        defOptions = g0.c.b.a.a_2.P(factoryDefinition14, module, g0.i.e.u.p.h2(
                factoryDefinition14.b,
                null,
                r0.b.c.l.c.b
        ), false);
        if (module.a) {
            module.b.add(defOptions);
        }

        r0.b.c.e.a_2 factoryDefinition15 = new r0.b.c.e.a_2(
                r0.b.c.l.c.b,
                Reflection.getOrCreateKotlinClass(EccCrypto.class),
                null,
                EccCryptoFactory.instance,
                r0.b.c.e.c.Singleton,
                EmptyList.INSTANCE);
        defOptions = g0.c.b.a.a_2.P(factoryDefinition15, module, g0.i.e.u.p.h2(
                factoryDefinition15.b,
                null,
                r0.b.c.l.c.b
        ), false);
        if (module.a) {
            module.b.add(defOptions);
        }

        // PostNumberProvider and CallbacksHolder below both wrap the same Callbacks binding.
        r0.b.c.e.a_2 factoryDefinition16 = new r0.b.c.e.a_2(
                r0.b.c.l.c.b,
                Reflection.getOrCreateKotlinClass(PostNumberProvider.class),
                null,
                WelrarioRepositoryFactory.instance,
                r0.b.c.e.c.Singleton,
                EmptyList.INSTANCE);
        defOptions = g0.c.b.a.a_2.P(factoryDefinition16, module, g0.i.e.u.p.h2(
                factoryDefinition16.b,
                null,
                r0.b.c.l.c.b
        ), false);
        if (module.a) {
            module.b.add(defOptions);
        }

        r0.b.c.e.a_2 factoryDefinition17 = new r0.b.c.e.a_2(
                r0.b.c.l.c.b,
                Reflection.getOrCreateKotlinClass(CallbacksHolder.class),
                null,
                WelrarioStoreFactory.instance,
                r0.b.c.e.c.Singleton,
                EmptyList.INSTANCE);
        defOptions = g0.c.b.a.a_2.P(factoryDefinition17, module, g0.i.e.u.p.h2(
                factoryDefinition17.b,
                null,
                r0.b.c.l.c.b
        ), false);
        if (module.a) {
            module.b.add(defOptions);
        }

        r0.b.c.e.a_2 factoryDefinition18 = new r0.b.c.e.a_2(
                r0.b.c.l.c.b,
                Reflection.getOrCreateKotlinClass(ConnectivityManager.class),
                null,
                ConnectivityManagerProvider.INSTANCE,
                r0.b.c.e.c.Singleton,
                EmptyList.INSTANCE);
        defOptions = g0.c.b.a.a_2.P(factoryDefinition18, module, g0.i.e.u.p.h2(
                factoryDefinition18.b,
                null,
                r0.b.c.l.c.b
        ), false);
        if (module.a) {
            module.b.add(defOptions);
        }

        // NetworkChecker wraps the ConnectivityManager binding declared just above.
        r0.b.c.e.a_2 factoryDefinition19 =
                new r0.b.c.e.a_2(
                        r0.b.c.l.c.b,
                        Reflection.getOrCreateKotlinClass(NetworkChecker.class),
                        null,
                        ConnectivityRepositoryFactory.instance,
                        r0.b.c.e.c.Singleton,
                        EmptyList.INSTANCE);
        defOptions = g0.c.b.a.a_2.P(factoryDefinition19, module, g0.i.e.u.p.h2(
                factoryDefinition19.b,
                null,
                r0.b.c.l.c.b
        ), false);
        if (module.a) {
            module.b.add(defOptions);
        }

        // View model: a factory, so a new instance on every request
        r0.b.c.e.a_2 factoryDefinition20 = new r0.b.c.e.a_2(
                r0.b.c.l.c.b,
                Reflection.getOrCreateKotlinClass(RegistrationViewModel.class),
                null,
                WelrarioViewModelDefinition.INSTANCE,
                r0.b.c.e.c.Factory,
                EmptyList.INSTANCE);
        // Z is called instead of P, its result is dropped, and nothing is added to module.b here,
        // unlike the singletons.
        g0.c.b.a.a_2.Z(factoryDefinition20, module, g0.i.e.u.p.h2(
                factoryDefinition20.b,
                null,
                r0.b.c.l.c.b
        ), false);

        r0.b.c.e.a_2 factoryDefinition21 = new r0.b.c.e.a_2(
                r0.b.c.l.c.b,
                Reflection.getOrCreateKotlinClass(IsLoggedInUseCase.class),
                null,
                WelrarioModuleDefinition.INSTANCE,
                r0.b.c.e.c.Singleton,
                EmptyList.INSTANCE);
        defOptions = g0.c.b.a.a_2.P(factoryDefinition21, module, g0.i.e.u.p.h2(
                factoryDefinition21.b,
                null,
                r0.b.c.l.c.b
        ), false);
        if (module.a) {
            module.b.add(defOptions);
        }

        r0.b.c.e.a_2 factoryDefinition22 = new r0.b.c.e.a_2(
                r0.b.c.l.c.b,
                Reflection.getOrCreateKotlinClass(CustomerRepositoryHolder.class),
                null,
                CustomerDataSourceDefinition.INSTANCE,
                r0.b.c.e.c.Singleton,
                EmptyList.INSTANCE);
        defOptions = g0.c.b.a.a_2.P(factoryDefinition22, module, g0.i.e.u.p.h2(
                factoryDefinition22.b,
                null,
                r0.b.c.l.c.b
        ), false);
        if (module.a) {
            module.b.add(defOptions);
        }

        r0.b.c.e.a_2 factoryDefinition23 = new r0.b.c.e.a_2(
                r0.b.c.l.c.b,
                Reflection.getOrCreateKotlinClass(FragmentNavigator.class),
                null,
                StateHolderDefinition.INSTANCE,
                r0.b.c.e.c.Singleton,
                EmptyList.INSTANCE);

        defOptions = g0.c.b.a.a_2.P(factoryDefinition23, module, g0.i.e.u.p.h2(
                factoryDefinition23.b,
                null,
                r0.b.c.l.c.b
        ), false);
        if (module.a) {
            module.b.add(defOptions);
        }

        r0.b.c.e.a_2 factoryDefinition24 = new r0.b.c.e.a_2(r0.b.c.l.c.b,
                Reflection.getOrCreateKotlinClass(f0.v.a.a_2.class),
                null,
                ClientDefinition.INSTANCE,
                r0.b.c.e.c.Singleton,
                EmptyList.INSTANCE);
        defOptions = g0.c.b.a.a_2.P(factoryDefinition24, module, g0.i.e.u.p.h2(
                factoryDefinition24.b,
                null,
                r0.b.c.l.c.b
        ), false);
        if (module.a) {
            module.b.add(defOptions);
        }

        r0.b.c.e.a_2 factoryDefinition25 = new r0.b.c.e.a_2(
                r0.b.c.l.c.b,
                Reflection.getOrCreateKotlinClass(ActivityTracker.class),
                null,
                ConfigDefinition.INSTANCE,
                r0.b.c.e.c.Singleton,
                EmptyList.INSTANCE);
        // This last definition goes to module.b without the module.a check the others use.
        defOptions = g0.c.b.a.a_2.P(factoryDefinition25, module, g0.i.e.u.p.h2(
                factoryDefinition25.b,
                null,
                r0.b.c.l.c.b
        ), false);

        // Always created eagerly at start
        module.b.add(defOptions);

        // The module is filled in by side effect on the argument; nothing else is returned.
        return Unit.INSTANCE;
    }

    /**
     * Arity 1 matches Function1; callers use the shared instance.
     */
    public Definition() {
        super(1);
    }
}
