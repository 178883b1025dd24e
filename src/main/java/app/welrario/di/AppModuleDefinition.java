/*
 * Fills the app's Koin module with twenty-five root-scope singleton definitions: Android services,
 * shared preferences and settings, a Redux dispatcher, retry and API configuration, five qualified
 * ClientConfig bindings, HTTP and API clients, and stores. Every block repeats one pattern: it
 * takes a provider lambda's INSTANCE and wraps it in a BeanDefinition keyed by primary type,
 * optional qualifier and root scope qualifier. The block then hands that definition to P and
 * queues the returned factory for eager creation when the module is createdAtStart. Providers look
 * each other up only when Koin builds an instance, so the order of the blocks does not fix the
 * order of creation.
 */
package app.welrario.di;

import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;

import androidx.lifecycle.LiveData;

import app.login.PostNumberResolver;
import app.login.StoreCustomerHolder;
import app.di.ApiConfig.AppConfig;
import app.di.ApiConfig.HttpConfig;
import app.web.RetryPolicy;

import de.torvibex.paket.network.remoteconfig.RemoteConfigApiClient;
import de.torvibex.paket.persistence.StoreInterface;
import de.zaldelor.dhlpaket.base.AppPreferences;
import de.zaldelor.dhlpaket.base.UserSettings;
import de.zaldelor.dhlpaket.network.ClientConfig;
import de.zaldelor.dhlpaket.network.welrario.WelrarioApiClient;
import de.zaldelor.dhlpaket.network.stammdaten.StammdatenApiClient;
import de.zaldelor.dhlpaket.welrario.WelrarioModule;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * A Kotlin Lambda of arity one whose invoke is the body of the module; AppModule passes INSTANCE
 * to d3 to build appModule.
 */
public final class AppModuleDefinition extends Lambda implements Function1 {
	
	/**
	 * Holds no state, so the one shared instance can serve every call.
	 */
	public static final AppModuleDefinition INSTANCE = new AppModuleDefinition();
	
	public AppModuleDefinition() {
		// Arity 1 matches invoke, which takes only the Module receiver.
		super(1);
	}
	
	@Override
	public Object invoke(Object receiver) {
		
			// The receiver is the Module under construction, and every definition below is added
			// to it.
			org.koin.core.module.Module module = (org.koin.core.module.Module) receiver;
			// Fails at once on a null module, before any definition is built.
			Intrinsics.checkNotNullParameter(module, "$this$module");
			// AppPreferences is built by AppPreferencesDefinition when it is first requested, or
			// at start if the module is eager.
			AppPreferencesDefinition appPreferencesProvider = AppPreferencesDefinition.INSTANCE;
			// An empty secondary-type list means each bean is found only by its exact primary
			// type, not by a supertype or an interface it implements; a lookup by such a supertype
			// finds nothing here.
			EmptyList emptyList = EmptyList.INSTANCE;
			// All twenty-five definitions share this Singleton kind: Koin keeps one instance per
			// binding and returns that same instance on every later lookup, so each provider runs
			// at most once per binding.
			org.koin.core.definition.Kind kind = org.koin.core.definition.Kind.Singleton;
			// The root scope qualifier places each definition in the root scope, so the definition
			// can be resolved from any scope of the application.
			org.koin.core.qualifier.Qualifier qualifier = org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier();
			org.koin.core.definition.BeanDefinition beanDefinition = new org.koin.core.definition.BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(AppPreferences.class), null, appPreferencesProvider, kind, emptyList);
			// Every block passes h2 the same primary type, qualifier and scope qualifier that its
			// BeanDefinition holds, which keeps the key and the definition in step; a block that
			// changes one value has to change it in both places.
			org.koin.core.instance.SingleInstanceFactory createAndRegister = g0.c.b.a.a_2.P(beanDefinition, module, g0.i.e.u.p.h2(beanDefinition.getPrimaryType(), null, qualifier), false);
			// When the module was declared createdAtStart, the returned factory goes into
			// eagerInstances, so Koin builds the instance at start rather than on first lookup;
			// the same check follows every registration below.
			if (module.get_createdAtStart()) {
				module.getEagerInstances().add(createAndRegister);
			}
			
			// SharedPreferences comes from SettingsDefinition in app.di3 rather than this package;
			// as it has no qualifier, only this one SharedPreferences binding can serve
			// unqualified lookups.
			app.di3.SettingsDefinition sharedPreferencesProvider = app.di3.SettingsDefinition.INSTANCE;
			org.koin.core.qualifier.Qualifier rootQualifier = org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier();
			org.koin.core.definition.BeanDefinition beanDefinition2 = new org.koin.core.definition.BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, sharedPreferencesProvider, kind, emptyList);
			org.koin.core.instance.SingleInstanceFactory createAndRegister2 = g0.c.b.a.a_2.P(beanDefinition2, module, g0.i.e.u.p.h2(beanDefinition2.getPrimaryType(), null, rootQualifier), false);
			if (module.get_createdAtStart()) {
				module.getEagerInstances().add(createAndRegister2);
			}
			
			// UserSettings is supplied by UserDefinition as one shared instance.
			UserDefinition userProvider = UserDefinition.INSTANCE;
			org.koin.core.qualifier.Qualifier rootQualifier2 = org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier();
			org.koin.core.definition.BeanDefinition beanDefinition3 = new org.koin.core.definition.BeanDefinition<>(rootQualifier2, Reflection.getOrCreateKotlinClass(UserSettings.class), null, userProvider, kind, emptyList);
			org.koin.core.instance.SingleInstanceFactory createAndRegister3 = g0.c.b.a.a_2.P(beanDefinition3, module, g0.i.e.u.p.h2(beanDefinition3.getPrimaryType(), null, rootQualifier2), false);
			if (module.get_createdAtStart()) {
				module.getEagerInstances().add(createAndRegister3);
			}
			
			// ConnectivityManager is supplied by ConnectivityManagerFactory; as a singleton, every
			// consumer shares the one instance.
			ConnectivityManagerFactory connectivityManagerProvider = ConnectivityManagerFactory.INSTANCE;
			org.koin.core.qualifier.Qualifier rootQualifier3 = org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier();
			org.koin.core.definition.BeanDefinition beanDefinition4 = new org.koin.core.definition.BeanDefinition<>(rootQualifier3, Reflection.getOrCreateKotlinClass(ConnectivityManager.class), null, connectivityManagerProvider, kind, emptyList);
			org.koin.core.instance.SingleInstanceFactory createAndRegister4 = g0.c.b.a.a_2.P(beanDefinition4, module, g0.i.e.u.p.h2(beanDefinition4.getPrimaryType(), null, rootQualifier3), false);
			if (module.get_createdAtStart()) {
				module.getEagerInstances().add(createAndRegister4);
			}
			
			// PackageManager is supplied by PackageManagerDefinition, also as one shared instance.
			PackageManagerDefinition packageManagerProvider = PackageManagerDefinition.INSTANCE;
			org.koin.core.qualifier.Qualifier rootQualifier4 = org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier();
			org.koin.core.definition.BeanDefinition beanDefinition5 = new org.koin.core.definition.BeanDefinition<>(rootQualifier4, Reflection.getOrCreateKotlinClass(PackageManager.class), null, packageManagerProvider, kind, emptyList);
			org.koin.core.instance.SingleInstanceFactory createAndRegister5 = g0.c.b.a.a_2.P(beanDefinition5, module, g0.i.e.u.p.h2(beanDefinition5.getPrimaryType(), null, rootQualifier4), false);
			if (module.get_createdAtStart()) {
				module.getEagerInstances().add(createAndRegister5);
			}
			// LiveData is bound by its raw class, so any lookup of LiveData, whatever element type
			// the caller expects, gets this one instance from LiveDataDefinition.
			LiveDataDefinition liveDataProvider = LiveDataDefinition.INSTANCE;
			org.koin.core.qualifier.Qualifier rootQualifier5 = org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier();
			org.koin.core.definition.BeanDefinition beanDefinition6 = new org.koin.core.definition.BeanDefinition<>(rootQualifier5, Reflection.getOrCreateKotlinClass(LiveData.class), null, liveDataProvider, kind, emptyList);
			org.koin.core.instance.SingleInstanceFactory createAndRegister6 = g0.c.b.a.a_2.P(beanDefinition6, module, g0.i.e.u.p.h2(beanDefinition6.getPrimaryType(), null, rootQualifier5), false);
			if (module.get_createdAtStart()) {
				module.getEagerInstances().add(createAndRegister6);
			}
			// Dispatcher lookups receive what AppSingletonFactory returns, the Redux store held by
			// WelrarioStore.instance, so Koin hands out that existing store instead of creating a
			// new one; WelrarioStore.instance therefore has to be set before the first Dispatcher
			// lookup.
			AppSingletonFactory singletonProvider = AppSingletonFactory.INSTANCE;
			org.koin.core.qualifier.Qualifier rootQualifier6 = org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier();
			org.koin.core.definition.BeanDefinition beanDefinition7 = new org.koin.core.definition.BeanDefinition<>(rootQualifier6, Reflection.getOrCreateKotlinClass(me.tatarka.redux.Dispatcher.class), null, singletonProvider, kind, emptyList);
			org.koin.core.instance.SingleInstanceFactory createAndRegister7 = g0.c.b.a.a_2.P(beanDefinition7, module, g0.i.e.u.p.h2(beanDefinition7.getPrimaryType(), null, rootQualifier6), false);
			if (module.get_createdAtStart()) {
				module.getEagerInstances().add(createAndRegister7);
			}
			// ApiConfigFactory reads the RetryPolicy from ValueProvider, so removing this binding
			// makes the creation of AppConfig fail at lookup time, not at registration.
			ValueProvider retryProvider = ValueProvider.INSTANCE;
			org.koin.core.qualifier.Qualifier rootQualifier7 = org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier();
			org.koin.core.definition.BeanDefinition beanDefinition8 = new org.koin.core.definition.BeanDefinition<>(rootQualifier7, Reflection.getOrCreateKotlinClass(RetryPolicy.class), null, retryProvider, kind, emptyList);
			org.koin.core.instance.SingleInstanceFactory createAndRegister8 = g0.c.b.a.a_2.P(beanDefinition8, module, g0.i.e.u.p.h2(beanDefinition8.getPrimaryType(), null, rootQualifier7), false);
			if (module.get_createdAtStart()) {
				module.getEagerInstances().add(createAndRegister8);
			}
			// AppConfig comes from ApiConfigFactory. No Interceptor is bound in this module, so
			// the interceptor list of AppConfig stays empty unless another loaded module supplies
			// one.
			ApiConfigFactory apiConfigProvider = ApiConfigFactory.INSTANCE;
			org.koin.core.qualifier.Qualifier rootQualifier8 = org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier();
			org.koin.core.definition.BeanDefinition beanDefinition9 = new org.koin.core.definition.BeanDefinition<>(rootQualifier8, Reflection.getOrCreateKotlinClass(AppConfig.class), null, apiConfigProvider, kind, emptyList);
			org.koin.core.instance.SingleInstanceFactory createAndRegister9 = g0.c.b.a.a_2.P(beanDefinition9, module, g0.i.e.u.p.h2(beanDefinition9.getPrimaryType(), null, rootQualifier8), false);
			if (module.get_createdAtStart()) {
				module.getEagerInstances().add(createAndRegister9);
			}
			// NavigateToCustomerAccountFactory looks up this HttpConfig from
			// EAuthConfigDefinition, and its baseUrl prefixes the customer web view pages.
			EAuthConfigDefinition httpConfigProvider = EAuthConfigDefinition.INSTANCE;
			org.koin.core.qualifier.Qualifier rootQualifier9 = org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier();
			org.koin.core.definition.BeanDefinition beanDefinition10 = new org.koin.core.definition.BeanDefinition<>(rootQualifier9, Reflection.getOrCreateKotlinClass(HttpConfig.class), null, httpConfigProvider, kind, emptyList);
			org.koin.core.instance.SingleInstanceFactory createAndRegister10 = g0.c.b.a.a_2.P(beanDefinition10, module, g0.i.e.u.p.h2(beanDefinition10.getPrimaryType(), null, rootQualifier9), false);
			if (module.get_createdAtStart()) {
				module.getEagerInstances().add(createAndRegister10);
			}
			// WelrarioConfigDefinition also comes from app.di3 and backs the one unqualified
			// WelrarioModule.HttpConfig.
			app.di3.WelrarioConfigDefinition welrarioModuleProvider = app.di3.WelrarioConfigDefinition.INSTANCE;
			org.koin.core.qualifier.Qualifier rootQualifier10 = org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier();
			// WelrarioModule.HttpConfig is a different type from app.di.HttpConfig, so both can
			// be bound without a qualifier.
			org.koin.core.definition.BeanDefinition beanDefinition11 = new org.koin.core.definition.BeanDefinition<>(rootQualifier10, Reflection.getOrCreateKotlinClass(WelrarioModule.HttpConfig.class), null, welrarioModuleProvider, kind, emptyList);
			org.koin.core.instance.SingleInstanceFactory createAndRegister11 = g0.c.b.a.a_2.P(beanDefinition11, module, g0.i.e.u.p.h2(beanDefinition11.getPrimaryType(), null, rootQualifier10), false);
			if (module.get_createdAtStart()) {
				module.getEagerInstances().add(createAndRegister11);
			}
			// Each of the five ClientConfig bindings carries a qualifier and none is unqualified,
			// so a ClientConfig lookup without one of these five qualifiers finds nothing in this
			// module.
			org.koin.core.qualifier.Qualifier qualifier2 = AppModule.generalQualifier;
			// generalQualifier selects rootInstance.
			unnamed.ClientConfigDefinition approve = unnamed.ClientConfigDefinition.rootInstance;
			org.koin.core.definition.BeanDefinition beanDefinition12 = new org.koin.core.definition.BeanDefinition<>(org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ClientConfig.class), qualifier2, approve, kind, emptyList);
			// Unlike the unqualified blocks, the qualifier goes both into the BeanDefinition and
			// into the key from h2; this is what keeps same-type bindings apart, and two bindings
			// with the same type and qualifier would share a key.
			org.koin.core.instance.SingleInstanceFactory createAndRegister12 = g0.c.b.a.a_2.P(beanDefinition12, module, g0.i.e.u.p.h2(beanDefinition12.getPrimaryType(), qualifier2, org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier()), false);
			if (module.get_createdAtStart()) {
				module.getEagerInstances().add(createAndRegister12);
			}
			// OkHttpClient has a single unqualified binding, built by HttpClientDefinition.
			HttpClientDefinition appSettingsProvider = HttpClientDefinition.INSTANCE;
			org.koin.core.definition.BeanDefinition beanDefinition13 = new org.koin.core.definition.BeanDefinition<>(org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(okhttp3.OkHttpClient.class), null, appSettingsProvider, kind, emptyList);
			org.koin.core.instance.SingleInstanceFactory createAndRegister13 = g0.c.b.a.a_2.P(beanDefinition13, module, g0.i.e.u.p.h2(beanDefinition13.getPrimaryType(), null, org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier()), false);
			if (module.get_createdAtStart()) {
				module.getEagerInstances().add(createAndRegister13);
			}
			// pushQualifier selects pushInstance.
			org.koin.core.qualifier.Qualifier qualifier3 = AppModule.pushQualifier;
			unnamed.ClientConfigDefinition approve2 = unnamed.ClientConfigDefinition.pushInstance;
			org.koin.core.definition.BeanDefinition beanDefinition14 = new org.koin.core.definition.BeanDefinition<>(org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ClientConfig.class), qualifier3, approve2, kind, emptyList);
			org.koin.core.instance.SingleInstanceFactory createAndRegister14 = g0.c.b.a.a_2.P(beanDefinition14, module, g0.i.e.u.p.h2(beanDefinition14.getPrimaryType(), qualifier3, org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier()), false);
			if (module.get_createdAtStart()) {
				module.getEagerInstances().add(createAndRegister14);
			}
			// customerQualifier selects stammdatenInstance.
			org.koin.core.qualifier.Qualifier qualifier4 = AppModule.customerQualifier;
			unnamed.ClientConfigDefinition approve3 = unnamed.ClientConfigDefinition.stammdatenInstance;
			org.koin.core.definition.BeanDefinition beanDefinition15 = new org.koin.core.definition.BeanDefinition<>(org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ClientConfig.class), qualifier4, approve3, kind, emptyList);
			org.koin.core.instance.SingleInstanceFactory createAndRegister15 = g0.c.b.a.a_2.P(beanDefinition15, module, g0.i.e.u.p.h2(beanDefinition15.getPrimaryType(), qualifier4, org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier()), false);
			if (module.get_createdAtStart()) {
				module.getEagerInstances().add(createAndRegister15);
			}
			// Lookups with welrarioQualifier receive verfolgenInstance, while
			// welrarioInstance is bound under appConfigQualifier below.
			org.koin.core.qualifier.Qualifier qualifier5 = AppModule.welrarioQualifier;
			unnamed.ClientConfigDefinition approve4 = unnamed.ClientConfigDefinition.verfolgenInstance;
			org.koin.core.definition.BeanDefinition beanDefinition16 = new org.koin.core.definition.BeanDefinition<>(org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ClientConfig.class), qualifier5, approve4, kind, emptyList);
			org.koin.core.instance.SingleInstanceFactory createAndRegister16 = g0.c.b.a.a_2.P(beanDefinition16, module, g0.i.e.u.p.h2(beanDefinition16.getPrimaryType(), qualifier5, org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier()), false);
			if (module.get_createdAtStart()) {
				module.getEagerInstances().add(createAndRegister16);
			}
			// The appConfig qualifier names a ClientConfig here; it has nothing to do with the
			// unqualified AppConfig singleton bound above.
			org.koin.core.qualifier.Qualifier qualifier6 = AppModule.appConfigQualifier;
			unnamed.ClientConfigDefinition approve5 = unnamed.ClientConfigDefinition.welrarioInstance;
			org.koin.core.definition.BeanDefinition beanDefinition17 = new org.koin.core.definition.BeanDefinition<>(org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ClientConfig.class), qualifier6, approve5, kind, emptyList);
			org.koin.core.instance.SingleInstanceFactory createAndRegister17 = g0.c.b.a.a_2.P(beanDefinition17, module, g0.i.e.u.p.h2(beanDefinition17.getPrimaryType(), qualifier6, org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier()), false);
			if (module.get_createdAtStart()) {
				module.getEagerInstances().add(createAndRegister17);
			}
			// RemoteConfigApiClient and WelrarioApiClient each have two bindings: one named
			// "original…" here, and one unqualified default further down. The two are resolved
			// independently.
			org.koin.core.qualifier.Qualifier qualifier7 = AppModule.originalRemoteConfigApiClientQualifier;
			// ZERO builds the client held under originalRemoteConfigApiClientQualifier, and ONE,
			// below, builds the default client; swapping the two swaps which client plain lookups
			// get.
			unnamed.RemoteConfigProvider remoteConfigApiClientProvider = unnamed.RemoteConfigProvider.ZERO;
			org.koin.core.definition.BeanDefinition beanDefinition18 = new org.koin.core.definition.BeanDefinition<>(org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(RemoteConfigApiClient.class), qualifier7, remoteConfigApiClientProvider, kind, emptyList);
			org.koin.core.instance.SingleInstanceFactory createAndRegister18 = g0.c.b.a.a_2.P(beanDefinition18, module, g0.i.e.u.p.h2(beanDefinition18.getPrimaryType(), qualifier7, org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier()), false);
			if (module.get_createdAtStart()) {
				module.getEagerInstances().add(createAndRegister18);
			}
			// clientInstance backs the qualified original WelrarioApiClient.
			org.koin.core.qualifier.Qualifier qualifier8 = AppModule.originalWelrarioConfigApiClientQualifier;
			unnamed.WelrarioApiClientDefinition welrarioApiClientProvider = unnamed.WelrarioApiClientDefinition.clientInstance;
			org.koin.core.definition.BeanDefinition beanDefinition19 = new org.koin.core.definition.BeanDefinition<>(org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(WelrarioApiClient.class), qualifier8, welrarioApiClientProvider, kind, emptyList);
			org.koin.core.instance.SingleInstanceFactory createAndRegister19 = g0.c.b.a.a_2.P(beanDefinition19, module, g0.i.e.u.p.h2(beanDefinition19.getPrimaryType(), qualifier8, org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier()), false);
			if (module.get_createdAtStart()) {
				module.getEagerInstances().add(createAndRegister19);
			}
			// The unqualified RemoteConfigApiClient uses ONE, so any lookup that names no
			// qualifier receives this instance.
			unnamed.RemoteConfigProvider remoteConfigApiClientProvider2 = unnamed.RemoteConfigProvider.ONE;
			org.koin.core.definition.BeanDefinition beanDefinition20 = new org.koin.core.definition.BeanDefinition<>(org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(RemoteConfigApiClient.class), null, remoteConfigApiClientProvider2, kind, emptyList);
			org.koin.core.instance.SingleInstanceFactory createAndRegister20 = g0.c.b.a.a_2.P(beanDefinition20, module, g0.i.e.u.p.h2(beanDefinition20.getPrimaryType(), null, org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier()), false);
			if (module.get_createdAtStart()) {
				module.getEagerInstances().add(createAndRegister20);
			}
			// Unqualified WelrarioApiClient binding. Lookups without a qualifier get
			// configInstance, not clientInstance.
			unnamed.WelrarioApiClientDefinition welrarioApiClientProvider2 = unnamed.WelrarioApiClientDefinition.configInstance;
			org.koin.core.definition.BeanDefinition beanDefinition21 = new org.koin.core.definition.BeanDefinition<>(org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(WelrarioApiClient.class), null, welrarioApiClientProvider2, kind, emptyList);
			org.koin.core.instance.SingleInstanceFactory createAndRegister21 = g0.c.b.a.a_2.P(beanDefinition21, module, g0.i.e.u.p.h2(beanDefinition21.getPrimaryType(), null, org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier()), false);
			if (module.get_createdAtStart()) {
				module.getEagerInstances().add(createAndRegister21);
			}
			// StammdatenApiClient is unqualified and is supplied by StammdatenClientDefinition.
			StammdatenClientDefinition stammdatenClientProvider = StammdatenClientDefinition.INSTANCE;
			org.koin.core.definition.BeanDefinition beanDefinition22 = new org.koin.core.definition.BeanDefinition<>(org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(StammdatenApiClient.class), null, stammdatenClientProvider, kind, emptyList);
			org.koin.core.instance.SingleInstanceFactory createAndRegister22 = g0.c.b.a.a_2.P(beanDefinition22, module, g0.i.e.u.p.h2(beanDefinition22.getPrimaryType(), null, org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier()), false);
			if (module.get_createdAtStart()) {
				module.getEagerInstances().add(createAndRegister22);
			}
			// StoreInterface is bound to what PreferencesDefinition builds.
			PreferencesDefinition preferencesProvider = PreferencesDefinition.INSTANCE;
			org.koin.core.definition.BeanDefinition beanDefinition23 = new org.koin.core.definition.BeanDefinition<>(org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(StoreInterface.class), null, preferencesProvider, kind, emptyList);
			org.koin.core.instance.SingleInstanceFactory createAndRegister23 = g0.c.b.a.a_2.P(beanDefinition23, module, g0.i.e.u.p.h2(beanDefinition23.getPrimaryType(), null, org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier()), false);
			if (module.get_createdAtStart()) {
				module.getEagerInstances().add(createAndRegister23);
			}
			// PostNumberResolver is supplied by ParcelStoreDefinition.
			ParcelStoreDefinition parcelStoreProvider = ParcelStoreDefinition.INSTANCE;
			org.koin.core.definition.BeanDefinition beanDefinition24 = new org.koin.core.definition.BeanDefinition<>(org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(PostNumberResolver.class), null, parcelStoreProvider, kind, emptyList);
			org.koin.core.instance.SingleInstanceFactory createAndRegister24 = g0.c.b.a.a_2.P(beanDefinition24, module, g0.i.e.u.p.h2(beanDefinition24.getPrimaryType(), null, org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier()), false);
			if (module.get_createdAtStart()) {
				module.getEagerInstances().add(createAndRegister24);
			}
			// StoreCustomerHolder, the last of the twenty-five definitions, is supplied by
			// ParcelStoreFactoryDefinition.
			ParcelStoreFactoryDefinition storeCustomerHolderProvider = ParcelStoreFactoryDefinition.INSTANCE;
			org.koin.core.definition.BeanDefinition beanDefinition25 = new org.koin.core.definition.BeanDefinition<>(org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(StoreCustomerHolder.class), null, storeCustomerHolderProvider, kind, emptyList);
			org.koin.core.instance.SingleInstanceFactory createAndRegister25 = g0.c.b.a.a_2.P(beanDefinition25, module, g0.i.e.u.p.h2(beanDefinition25.getPrimaryType(), null, org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier()), false);
			if (module.get_createdAtStart()) {
				module.getEagerInstances().add(createAndRegister25);
			}
			// Returns Unit because the work lies in the definitions added to the module, and
			// Function1 needs a return value.
			return Unit.INSTANCE;

	}
	
}
