/*
 * Fills a Koin Module with the app's bindings when Koin runs this function with the module as
 * receiver. Each block builds a BeanDefinition in the root scope and passes it, with the module,
 * to the same call. For singletons, the returned instance factory joins the module's eager list
 * only when the module is marked created-at-start. Twenty-four bindings are singletons and one,
 * the registration view model, is a factory. Several factories resolve others declared here, such
 * as NetworkChecker from ConnectivityManager and LpsCrypto from EccCrypto.
 */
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
public final class Definition extends Lambda<Unit> implements Function1<org.koin.core.module.Module, Unit> {

    /**
     * Stateless shared instance. DiModule hands it to the call that produces its Module field, so
     * these declarations run as part of producing that field.
     */
    public static final Definition instance = new Definition();

    @Override
    public Unit invoke(org.koin.core.module.Module module) {
        // A missing Module fails fast here with Kotlin's null-parameter exception, naming the
        // receiver, before any definition is built.
        Intrinsics.checkNotNullParameter(module, "$this$module");

        // Scratch locals reused from block to block. qualifier and mock are overwritten before
        // each use. defOptions holds the factory returned for the latest singleton so the
        // following check can queue it for eager creation.
        Qualifiers companion;
        org.koin.core.qualifier.Qualifier qualifier;
        CoroutineProvider mock;
        org.koin.core.instance.SingleInstanceFactory defOptions;

        // Coroutine dispatchers
        companion = Qualifiers.companion;
        // Main and IO dispatchers are both bound to kotlinx.coroutines.CoroutineDispatcher. Only the qualifier tells them apart,
        // so every lookup of either must name the same qualifier.
        qualifier = Qualifiers.MAIN_DISPATCHER_QUALIFIER;
        // The Main dispatcher comes from CoroutineProvider.ZERO. The IO block below swaps in
        // CoroutineProvider.ONE under its own qualifier.
        mock = CoroutineProvider.ZERO;

        // Arguments, in order: the root scope qualifier, the primary type, the qualifier, the
        // function Koin calls to build the instance, the kind, and the secondary types. The
        // secondary types are empty here and in every block below, so each binding is found only
        // by its primary type plus qualifier.
        org.koin.core.definition.BeanDefinition factoryDefinition1 = new org.koin.core.definition.BeanDefinition(
                org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(kotlinx.coroutines.CoroutineDispatcher.class),
                qualifier,
                mock,
                org.koin.core.definition.Kind.Singleton,
                EmptyList.INSTANCE);
        // The second argument is computed from the same primary type, qualifier and root scope
        // qualifier as the definition. A change to one must be repeated in the other or they stop
        // matching. The returned factory is kept for the eager check that follows.
        defOptions = g0.c.b.a.a_2.P(factoryDefinition1, module, g0.i.e.u.p.h2(
                factoryDefinition1.getPrimaryType(),
                qualifier,
                org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier()
        ), false);
        // With get_createdAtStart() false, this dispatcher is not queued. It is then created on
        // the first lookup that names its qualifier, and that same object is reused afterwards.
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(defOptions);
        }

        // Both locals must be reassigned before the second definition. Leaving either unchanged
        // would give the IO binding the Main qualifier or the Main provider, and two
        // CoroutineDispatcher bindings with one qualifier would collide.
        qualifier = Qualifiers.IO_DISPATCHER_QUALIFIER;
        mock = CoroutineProvider.ONE;

        // Same shape as the Main dispatcher definition. Only the qualifier and the provider object
        // differ.
        org.koin.core.definition.BeanDefinition factoryDefinition2 = new org.koin.core.definition.BeanDefinition(
                org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(kotlinx.coroutines.CoroutineDispatcher.class),
                qualifier,
                mock,
                org.koin.core.definition.Kind.Singleton,
                EmptyList.INSTANCE);
        defOptions = g0.c.b.a.a_2.P(factoryDefinition2, module, g0.i.e.u.p.h2(
                factoryDefinition2.getPrimaryType(),
                qualifier,
                org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier()
        ), false);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(defOptions);
        }

        // SharedPreferences is bound with a null qualifier, so a plain typed get resolves here.
        // Being a Singleton, SettingsDefinition.INSTANCE runs once and later lookups reuse its
        // result.
        org.koin.core.definition.BeanDefinition factoryDefinition3 = new org.koin.core.definition.BeanDefinition(
                org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(SharedPreferences.class),
                null,
                SettingsDefinition.INSTANCE,
                org.koin.core.definition.Kind.Singleton,
                EmptyList.INSTANCE);
        defOptions = g0.c.b.a.a_2.P(factoryDefinition3, module, g0.i.e.u.p.h2(
                factoryDefinition3.getPrimaryType(),
                null,
                org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier()
        ), false);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(defOptions);
        }

        // Resources follows the same pattern: unqualified, root scope, Singleton. The first lookup
        // runs ResourcesDefinition.INSTANCE and every later lookup gets that object.
        org.koin.core.definition.BeanDefinition factoryDefinition4 = new org.koin.core.definition.BeanDefinition(
                org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(Resources.class),
                null,
                ResourcesDefinition.INSTANCE,
                org.koin.core.definition.Kind.Singleton,
                EmptyList.INSTANCE);
        defOptions = g0.c.b.a.a_2.P(factoryDefinition4, module, g0.i.e.u.p.h2(
                factoryDefinition4.getPrimaryType(),
                null,
                org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier()
        ), false);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(defOptions);
        }

        // LpsSdkConfig is read by LpsSdkProvider on every invocation, before it checks whether a
        // launcher already exists. Only the config seen by the first launcher creation is ever
        // used.
        org.koin.core.definition.BeanDefinition factoryDefinition5 = new org.koin.core.definition.BeanDefinition(
                org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(WelrarioModule.LpsSdkConfig.class),
                null,
                WelrarioValueDefinition.INSTANCE,
                org.koin.core.definition.Kind.Singleton,
                EmptyList.INSTANCE);
        defOptions = g0.c.b.a.a_2.P(factoryDefinition5, module, g0.i.e.u.p.h2(
                factoryDefinition5.getPrimaryType(),
                null,
                org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier()
        ), false);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(defOptions);
        }

        // HttpConfig is bound without a qualifier, so callers get it by type alone.
        // WelrarioConfigDefinition.INSTANCE builds it once.
        org.koin.core.definition.BeanDefinition factoryDefinition6 = new org.koin.core.definition.BeanDefinition(
                org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(WelrarioModule.HttpConfig.class),
                null,
                WelrarioConfigDefinition.INSTANCE,
                org.koin.core.definition.Kind.Singleton,
                EmptyList.INSTANCE);
        defOptions = g0.c.b.a.a_2.P(factoryDefinition6, module, g0.i.e.u.p.h2(
                factoryDefinition6.getPrimaryType(),
                null,
                org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier()
        ), false);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(defOptions);
        }

        // WelrarioModule.Callbacks is resolved without a qualifier by both PostNumberProvider
        // and CallbacksHolder below.
        org.koin.core.definition.BeanDefinition factoryDefinition7 = new org.koin.core.definition.BeanDefinition(
                org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(WelrarioModule.Callbacks.class),
                null,
                WelrarioServiceDefinition.INSTANCE,
                org.koin.core.definition.Kind.Singleton,
                EmptyList.INSTANCE);
        defOptions = g0.c.b.a.a_2.P(factoryDefinition7, module, g0.i.e.u.p.h2(
                factoryDefinition7.getPrimaryType(),
                null,
                org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier()
        ), false);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(defOptions);
        }

        // WelrarioStore is a Singleton built by AppDefinition.INSTANCE. None of the factories in
        // this package asks for it, so it is created only by an outside lookup or by eager start.
        org.koin.core.definition.BeanDefinition factoryDefinition8 = new org.koin.core.definition.BeanDefinition(
                org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(WelrarioStore.class),
                null,
                AppDefinition.INSTANCE,
                org.koin.core.definition.Kind.Singleton,
                EmptyList.INSTANCE);
        defOptions = g0.c.b.a.a_2.P(factoryDefinition8, module, g0.i.e.u.p.h2(
                factoryDefinition8.getPrimaryType(),
                null,
                org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier()
        ), false);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(defOptions);
        }

        // HookCallbacks is the only dependency of ReceiptStoreFactory. The first creation of the
        // receipt repository therefore also creates this singleton if it does not exist yet.
        org.koin.core.definition.BeanDefinition factoryDefinition9 = new org.koin.core.definition.BeanDefinition(
                org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(app.lps.di.HookCallbacks.class),
                null,
                ServiceDefinition.INSTANCE,
                org.koin.core.definition.Kind.Singleton,
                EmptyList.INSTANCE);
        defOptions = g0.c.b.a.a_2.P(factoryDefinition9, module, g0.i.e.u.p.h2(
                factoryDefinition9.getPrimaryType(),
                null,
                org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier()
        ), false);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(defOptions);
        }

        // Bound as ReceiptRepository although the factory returns ReceiptRepositoryImpl. The
        // secondary types are empty, so callers must ask for the interface; a lookup of
        // ReceiptRepositoryImpl finds nothing here.
        org.koin.core.definition.BeanDefinition factoryDefinition10 = new org.koin.core.definition.BeanDefinition(
                org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(ReceiptRepository.class),
                null,
                ReceiptStoreFactory.instance,
                org.koin.core.definition.Kind.Singleton,
                EmptyList.INSTANCE);
        defOptions = g0.c.b.a.a_2.P(factoryDefinition10, module, g0.i.e.u.p.h2(
                factoryDefinition10.getPrimaryType(),
                null,
                org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier()
        ), false);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(defOptions);
        }

        // LpsCrypto resolves CustomerKeySeedDataSource and EccCrypto when first created. EccCrypto
        // is declared further down, but that order is harmless because Koin resolves dependencies
        // at lookup time, not at declaration.
        org.koin.core.definition.BeanDefinition factoryDefinition11 = new org.koin.core.definition.BeanDefinition(
                org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(LpsCrypto.class),
                null,
                LpsCryptoFactory.instance,
                org.koin.core.definition.Kind.Singleton,
                EmptyList.INSTANCE);
        defOptions = g0.c.b.a.a_2.P(factoryDefinition11, module, g0.i.e.u.p.h2(
                factoryDefinition11.getPrimaryType(),
                null,
                org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier()
        ), false);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(defOptions);
        }

        // The bound type is a plain String, so the qualifier is what keeps it apart. A lookup must
        // name "galleRoLicense" to get this value.
        qualifier = g0.i.e.u.p.e3("galleRoLicense");
        // The definition and its key below both read the freshly set qualifier, so the binding
        // name is written once. A later edit must keep them reading the same value.
        org.koin.core.definition.BeanDefinition factoryDefinition12 = new org.koin.core.definition.BeanDefinition(
                org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(String.class),
                qualifier, GalleRoLicenseFactory.instance, org.koin.core.definition.Kind.Singleton, EmptyList.INSTANCE);
        defOptions = g0.c.b.a.a_2.P(factoryDefinition12, module, g0.i.e.u.p.h2(
                factoryDefinition12.getPrimaryType(),
                qualifier,
                org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier()
        ), false);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(defOptions);
        }

        // Bound as Function0 under LPS_MODULE_QUALIFIER. The singleton is the LpsSdkProvider
        // wrapper, not the launcher, so no launcher exists until some caller invokes the function.
        // LpsFlowFactory is the shown caller that resolves it.
        org.koin.core.definition.BeanDefinition factoryDefinition13 =
                new org.koin.core.definition.BeanDefinition(
                        org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier(),
                        Reflection.getOrCreateKotlinClass(Function0.class),
                        Qualifiers.LPS_MODULE_QUALIFIER,
                        LpsSdkProviderFactory.instance,
                        org.koin.core.definition.Kind.Singleton,
                        EmptyList.INSTANCE);
        defOptions = g0.c.b.a.a_2.P(factoryDefinition13, module, g0.i.e.u.p.h2(
                factoryDefinition13.getPrimaryType(),
                Qualifiers.LPS_MODULE_QUALIFIER,
                org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier()
        ), false);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(defOptions);
        }

        // LpsConsumerSdkIntegration needs the LPS_MODULE Function0, an unqualified Function0 and
        // LicenseState. Creating it also creates the LpsSdkProvider wrapper singleton.
        org.koin.core.definition.BeanDefinition factoryDefinition14 = new org.koin.core.definition.BeanDefinition(
                org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(LpsConsumerSdkIntegration.class),
                null,
                LpsFlowFactory.instance,
                org.koin.core.definition.Kind.Singleton,
                EmptyList.INSTANCE);
        defOptions = g0.c.b.a.a_2.P(factoryDefinition14, module, g0.i.e.u.p.h2(
                factoryDefinition14.getPrimaryType(),
                null,
                org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier()
        ), false);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(defOptions);
        }

        // EccCrypto is built once, so EccCryptoFactory's libsodium attempt and its fallback run
        // only on the first successful lookup. LpsCrypto receives this same instance.
        org.koin.core.definition.BeanDefinition factoryDefinition15 = new org.koin.core.definition.BeanDefinition(
                org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(EccCrypto.class),
                null,
                EccCryptoFactory.instance,
                org.koin.core.definition.Kind.Singleton,
                EmptyList.INSTANCE);
        defOptions = g0.c.b.a.a_2.P(factoryDefinition15, module, g0.i.e.u.p.h2(
                factoryDefinition15.getPrimaryType(),
                null,
                org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier()
        ), false);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(defOptions);
        }

        // PostNumberProvider and CallbacksHolder share one Callbacks instance, because Callbacks
        // is a Singleton. Whichever holder is created first triggers its creation.
        org.koin.core.definition.BeanDefinition factoryDefinition16 = new org.koin.core.definition.BeanDefinition(
                org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(PostNumberProvider.class),
                null,
                WelrarioRepositoryFactory.instance,
                org.koin.core.definition.Kind.Singleton,
                EmptyList.INSTANCE);
        defOptions = g0.c.b.a.a_2.P(factoryDefinition16, module, g0.i.e.u.p.h2(
                factoryDefinition16.getPrimaryType(),
                null,
                org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier()
        ), false);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(defOptions);
        }

        // Resolving CallbacksHolder before PostNumberProvider creates the shared Callbacks
        // singleton. PostNumberProvider then reuses it rather than creating another.
        org.koin.core.definition.BeanDefinition factoryDefinition17 = new org.koin.core.definition.BeanDefinition(
                org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(CallbacksHolder.class),
                null,
                WelrarioStoreFactory.instance,
                org.koin.core.definition.Kind.Singleton,
                EmptyList.INSTANCE);
        defOptions = g0.c.b.a.a_2.P(factoryDefinition17, module, g0.i.e.u.p.h2(
                factoryDefinition17.getPrimaryType(),
                null,
                org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier()
        ), false);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(defOptions);
        }

        // ConnectivityManager is its own unqualified singleton so that NetworkChecker can resolve
        // it by type. ConnectivityManagerProvider.INSTANCE supplies the object.
        org.koin.core.definition.BeanDefinition factoryDefinition18 = new org.koin.core.definition.BeanDefinition(
                org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(ConnectivityManager.class),
                null,
                ConnectivityManagerProvider.INSTANCE,
                org.koin.core.definition.Kind.Singleton,
                EmptyList.INSTANCE);
        defOptions = g0.c.b.a.a_2.P(factoryDefinition18, module, g0.i.e.u.p.h2(
                factoryDefinition18.getPrimaryType(),
                null,
                org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier()
        ), false);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(defOptions);
        }

        // On first creation NetworkChecker resolves ConnectivityManager and receives that one
        // instance. Later NetworkChecker lookups return the same checker without resolving again.
        org.koin.core.definition.BeanDefinition factoryDefinition19 =
                new org.koin.core.definition.BeanDefinition(
                        org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier(),
                        Reflection.getOrCreateKotlinClass(NetworkChecker.class),
                        null,
                        ConnectivityRepositoryFactory.instance,
                        org.koin.core.definition.Kind.Singleton,
                        EmptyList.INSTANCE);
        defOptions = g0.c.b.a.a_2.P(factoryDefinition19, module, g0.i.e.u.p.h2(
                factoryDefinition19.getPrimaryType(),
                null,
                org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier()
        ), false);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(defOptions);
        }

        // View model: a factory, so a new instance on every request
        org.koin.core.definition.BeanDefinition factoryDefinition20 = new org.koin.core.definition.BeanDefinition(
                org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(RegistrationViewModel.class),
                null,
                WelrarioViewModelDefinition.INSTANCE,
                org.koin.core.definition.Kind.Factory,
                EmptyList.INSTANCE);
        // The result of this call is neither kept nor queued. This factory definition is never put
        // on the eager list, whatever the module's created-at-start flag.
        g0.c.b.a.a_2.Z(factoryDefinition20, module, g0.i.e.u.p.h2(
                factoryDefinition20.getPrimaryType(),
                null,
                org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier()
        ), false);

        // IsLoggedInUseCase is a Singleton, so every caller shares one use-case object. This
        // differs from the view model above, where each request gets a fresh object.
        org.koin.core.definition.BeanDefinition factoryDefinition21 = new org.koin.core.definition.BeanDefinition(
                org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(IsLoggedInUseCase.class),
                null,
                WelrarioModuleDefinition.INSTANCE,
                org.koin.core.definition.Kind.Singleton,
                EmptyList.INSTANCE);
        defOptions = g0.c.b.a.a_2.P(factoryDefinition21, module, g0.i.e.u.p.h2(
                factoryDefinition21.getPrimaryType(),
                null,
                org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier()
        ), false);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(defOptions);
        }

        // CustomerRepositoryHolder is unqualified and built once by
        // CustomerDataSourceDefinition.INSTANCE on its first lookup, or at start if the module is
        // eager.
        org.koin.core.definition.BeanDefinition factoryDefinition22 = new org.koin.core.definition.BeanDefinition(
                org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(CustomerRepositoryHolder.class),
                null,
                CustomerDataSourceDefinition.INSTANCE,
                org.koin.core.definition.Kind.Singleton,
                EmptyList.INSTANCE);
        defOptions = g0.c.b.a.a_2.P(factoryDefinition22, module, g0.i.e.u.p.h2(
                factoryDefinition22.getPrimaryType(),
                null,
                org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier()
        ), false);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(defOptions);
        }

        // FragmentNavigator is registered the same way: root scope, no qualifier, Singleton, built
        // by StateHolderDefinition.INSTANCE.
        org.koin.core.definition.BeanDefinition factoryDefinition23 = new org.koin.core.definition.BeanDefinition(
                org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(FragmentNavigator.class),
                null,
                StateHolderDefinition.INSTANCE,
                org.koin.core.definition.Kind.Singleton,
                EmptyList.INSTANCE);

        defOptions = g0.c.b.a.a_2.P(factoryDefinition23, module, g0.i.e.u.p.h2(
                factoryDefinition23.getPrimaryType(),
                null,
                org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier()
        ), false);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(defOptions);
        }

        // LocalBroadcastManager is bound by type alone. ClientDefinition.INSTANCE creates it once
        // and later lookups reuse it.
        org.koin.core.definition.BeanDefinition factoryDefinition24 = new org.koin.core.definition.BeanDefinition(org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(androidx.localbroadcastmanager.content.LocalBroadcastManager.class),
                null,
                ClientDefinition.INSTANCE,
                org.koin.core.definition.Kind.Singleton,
                EmptyList.INSTANCE);
        defOptions = g0.c.b.a.a_2.P(factoryDefinition24, module, g0.i.e.u.p.h2(
                factoryDefinition24.getPrimaryType(),
                null,
                org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier()
        ), false);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(defOptions);
        }

        org.koin.core.definition.BeanDefinition factoryDefinition25 = new org.koin.core.definition.BeanDefinition(
                org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(ActivityTracker.class),
                null,
                ConfigDefinition.INSTANCE,
                org.koin.core.definition.Kind.Singleton,
                EmptyList.INSTANCE);
        // Unlike every singleton above, no get_createdAtStart() test guards the eager add that
        // follows. This one binding is therefore queued however the module was declared.
        defOptions = g0.c.b.a.a_2.P(factoryDefinition25, module, g0.i.e.u.p.h2(
                factoryDefinition25.getPrimaryType(),
                null,
                org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier()
        ), false);

        // Always created eagerly at start
        module.getEagerInstances().add(defOptions);

        // The Function1 contract needs a return value. The module has already been filled in
        // place, so only Unit.INSTANCE is returned.
        return Unit.INSTANCE;
    }

    /**
     * Arity 1 for the Kotlin Lambda base, matching the single Module argument.
     */
    public Definition() {
        super(1);
    }
}
