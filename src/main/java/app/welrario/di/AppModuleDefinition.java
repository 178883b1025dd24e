package app.welrario.di;

import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;

import androidx.lifecycle.LiveData;

import app.login.PostNumberResolver;
import app.login.StoreCustomerHolder;
import app.di.AppConfig;
import app.di.HttpConfig;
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
 * Registers the app's core bindings. Every one is a singleton in the root scope with no secondary
 * types. Each block builds a definition, registers it, and keeps the result in module.b only while
 * module.a is set.
 */
public final class AppModuleDefinition extends Lambda implements Function1 {
	
	public static final AppModuleDefinition INSTANCE = new AppModuleDefinition();
	
	public AppModuleDefinition() {
		super(1);
	}
	
	@Override
	public Object invoke(Object receiver) {
		
			r0.b.c.i.a_2 module = (r0.b.c.i.a_2) receiver;
			Intrinsics.checkNotNullParameter(module, "$this$module");
			AppPreferencesDefinition appPreferencesProvider = AppPreferencesDefinition.INSTANCE;
			EmptyList emptyList = EmptyList.INSTANCE;
			// This kind and this empty list are reused by every block below. A binding that should
			// not be a singleton needs its own kind.
			r0.b.c.e.c kind = r0.b.c.e.c.Singleton;
			r0.b.c.k.a_2 qualifier = r0.b.c.l.c.b;
			r0.b.c.e.a_2 beanDefinition = new r0.b.c.e.a_2<>(qualifier, Reflection.getOrCreateKotlinClass(AppPreferences.class), null, appPreferencesProvider, kind, emptyList);
			r0.b.c.g.e createAndRegister = g0.c.b.a.a_2.P(beanDefinition, module, g0.i.e.u.p.h2(beanDefinition.b, null, qualifier), false);
			if (module.a) {
				module.b.add(createAndRegister);
			}
			
			SharedPreferencesDefinition sharedPreferencesProvider = SharedPreferencesDefinition.INSTANCE;
			r0.b.c.k.a_2 rootQualifier = r0.b.c.l.c.b;
			r0.b.c.e.a_2 beanDefinition2 = new r0.b.c.e.a_2<>(rootQualifier, Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, sharedPreferencesProvider, kind, emptyList);
			r0.b.c.g.e createAndRegister2 = g0.c.b.a.a_2.P(beanDefinition2, module, g0.i.e.u.p.h2(beanDefinition2.b, null, rootQualifier), false);
			if (module.a) {
				module.b.add(createAndRegister2);
			}
			
			UserDefinition userProvider = UserDefinition.INSTANCE;
			r0.b.c.k.a_2 rootQualifier2 = r0.b.c.l.c.b;
			r0.b.c.e.a_2 beanDefinition3 = new r0.b.c.e.a_2<>(rootQualifier2, Reflection.getOrCreateKotlinClass(UserSettings.class), null, userProvider, kind, emptyList);
			r0.b.c.g.e createAndRegister3 = g0.c.b.a.a_2.P(beanDefinition3, module, g0.i.e.u.p.h2(beanDefinition3.b, null, rootQualifier2), false);
			if (module.a) {
				module.b.add(createAndRegister3);
			}
			
			ConnectivityManagerFactory connectivityManagerProvider = ConnectivityManagerFactory.INSTANCE;
			r0.b.c.k.a_2 rootQualifier3 = r0.b.c.l.c.b;
			r0.b.c.e.a_2 beanDefinition4 = new r0.b.c.e.a_2<>(rootQualifier3, Reflection.getOrCreateKotlinClass(ConnectivityManager.class), null, connectivityManagerProvider, kind, emptyList);
			r0.b.c.g.e createAndRegister4 = g0.c.b.a.a_2.P(beanDefinition4, module, g0.i.e.u.p.h2(beanDefinition4.b, null, rootQualifier3), false);
			if (module.a) {
				module.b.add(createAndRegister4);
			}
			
			PackageManagerDefinition packageManagerProvider = PackageManagerDefinition.INSTANCE;
			r0.b.c.k.a_2 rootQualifier4 = r0.b.c.l.c.b;
			r0.b.c.e.a_2 beanDefinition5 = new r0.b.c.e.a_2<>(rootQualifier4, Reflection.getOrCreateKotlinClass(PackageManager.class), null, packageManagerProvider, kind, emptyList);
			r0.b.c.g.e createAndRegister5 = g0.c.b.a.a_2.P(beanDefinition5, module, g0.i.e.u.p.h2(beanDefinition5.b, null, rootQualifier4), false);
			if (module.a) {
				module.b.add(createAndRegister5);
			}
			LiveDataDefinition liveDataProvider = LiveDataDefinition.INSTANCE;
			r0.b.c.k.a_2 rootQualifier5 = r0.b.c.l.c.b;
			r0.b.c.e.a_2 beanDefinition6 = new r0.b.c.e.a_2<>(rootQualifier5, Reflection.getOrCreateKotlinClass(LiveData.class), null, liveDataProvider, kind, emptyList);
			r0.b.c.g.e createAndRegister6 = g0.c.b.a.a_2.P(beanDefinition6, module, g0.i.e.u.p.h2(beanDefinition6.b, null, rootQualifier5), false);
			if (module.a) {
				module.b.add(createAndRegister6);
			}
			AppSingletonFactory singletonProvider = AppSingletonFactory.INSTANCE;
			r0.b.c.k.a_2 rootQualifier6 = r0.b.c.l.c.b;
			// The binding for m0.a.a.a_2 is served by AppSingletonFactory, so it resolves to the
			// shared Redux store.
			r0.b.c.e.a_2 beanDefinition7 = new r0.b.c.e.a_2<>(rootQualifier6, Reflection.getOrCreateKotlinClass(m0.a.a.a_2.class), null, singletonProvider, kind, emptyList);
			r0.b.c.g.e createAndRegister7 = g0.c.b.a.a_2.P(beanDefinition7, module, g0.i.e.u.p.h2(beanDefinition7.b, null, rootQualifier6), false);
			if (module.a) {
				module.b.add(createAndRegister7);
			}
			// ApiConfigFactory resolves this RetryPolicy when AppConfig is first created. Removing
			// it breaks AppConfig creation.
			ValueProvider retryProvider = ValueProvider.INSTANCE;
			r0.b.c.k.a_2 rootQualifier7 = r0.b.c.l.c.b;
			r0.b.c.e.a_2 beanDefinition8 = new r0.b.c.e.a_2<>(rootQualifier7, Reflection.getOrCreateKotlinClass(RetryPolicy.class), null, retryProvider, kind, emptyList);
			r0.b.c.g.e createAndRegister8 = g0.c.b.a.a_2.P(beanDefinition8, module, g0.i.e.u.p.h2(beanDefinition8.b, null, rootQualifier7), false);
			if (module.a) {
				module.b.add(createAndRegister8);
			}
			ApiConfigFactory apiConfigProvider = ApiConfigFactory.INSTANCE;
			r0.b.c.k.a_2 rootQualifier8 = r0.b.c.l.c.b;
			r0.b.c.e.a_2 beanDefinition9 = new r0.b.c.e.a_2<>(rootQualifier8, Reflection.getOrCreateKotlinClass(AppConfig.class), null, apiConfigProvider, kind, emptyList);
			r0.b.c.g.e createAndRegister9 = g0.c.b.a.a_2.P(beanDefinition9, module, g0.i.e.u.p.h2(beanDefinition9.b, null, rootQualifier8), false);
			if (module.a) {
				module.b.add(createAndRegister9);
			}
			// HttpConfig comes from EAuthConfigDefinition. Both customer navigators build their
			// URLs from its baseUrl.
			EAuthConfigDefinition httpConfigProvider = EAuthConfigDefinition.INSTANCE;
			r0.b.c.k.a_2 rootQualifier9 = r0.b.c.l.c.b;
			r0.b.c.e.a_2 beanDefinition10 = new r0.b.c.e.a_2<>(rootQualifier9, Reflection.getOrCreateKotlinClass(HttpConfig.class), null, httpConfigProvider, kind, emptyList);
			r0.b.c.g.e createAndRegister10 = g0.c.b.a.a_2.P(beanDefinition10, module, g0.i.e.u.p.h2(beanDefinition10.b, null, rootQualifier9), false);
			if (module.a) {
				module.b.add(createAndRegister10);
			}
			WelrarioModuleDefinition welrarioModuleProvider = WelrarioModuleDefinition.INSTANCE;
			r0.b.c.k.a_2 rootQualifier10 = r0.b.c.l.c.b;
			// WelrarioModule.HttpConfig is a different type from app.di.HttpConfig, so both can
			// be bound without a qualifier.
			r0.b.c.e.a_2 beanDefinition11 = new r0.b.c.e.a_2<>(rootQualifier10, Reflection.getOrCreateKotlinClass(WelrarioModule.HttpConfig.class), null, welrarioModuleProvider, kind, emptyList);
			r0.b.c.g.e createAndRegister11 = g0.c.b.a.a_2.P(beanDefinition11, module, g0.i.e.u.p.h2(beanDefinition11.b, null, rootQualifier10), false);
			if (module.a) {
				module.b.add(createAndRegister11);
			}
			// ClientConfig is bound five times. Each binding carries its own name qualifier so
			// that lookups can select one; a lookup without a qualifier gets none of these.
			r0.b.c.k.a_2 qualifier2 = AppModule.generalQualifier;
			unnamed.ClientConfigDefinition approve = unnamed.ClientConfigDefinition.rootInstance;
			// The name qualifier goes in the third argument. The first stays the root scope
			// qualifier, as in every other block.
			r0.b.c.e.a_2 beanDefinition12 = new r0.b.c.e.a_2<>(r0.b.c.l.c.b, Reflection.getOrCreateKotlinClass(ClientConfig.class), qualifier2, approve, kind, emptyList);
			r0.b.c.g.e createAndRegister12 = g0.c.b.a.a_2.P(beanDefinition12, module, g0.i.e.u.p.h2(beanDefinition12.b, qualifier2, r0.b.c.l.c.b), false);
			if (module.a) {
				module.b.add(createAndRegister12);
			}
			HttpClientDefinition appSettingsProvider = HttpClientDefinition.INSTANCE;
			r0.b.c.e.a_2 beanDefinition13 = new r0.b.c.e.a_2<>(r0.b.c.l.c.b, Reflection.getOrCreateKotlinClass(p0.v.class), null, appSettingsProvider, kind, emptyList);
			r0.b.c.g.e createAndRegister13 = g0.c.b.a.a_2.P(beanDefinition13, module, g0.i.e.u.p.h2(beanDefinition13.b, null, r0.b.c.l.c.b), false);
			if (module.a) {
				module.b.add(createAndRegister13);
			}
			r0.b.c.k.a_2 qualifier3 = AppModule.pushQualifier;
			unnamed.ClientConfigDefinition approve2 = unnamed.ClientConfigDefinition.pushInstance;
			r0.b.c.e.a_2 beanDefinition14 = new r0.b.c.e.a_2<>(r0.b.c.l.c.b, Reflection.getOrCreateKotlinClass(ClientConfig.class), qualifier3, approve2, kind, emptyList);
			r0.b.c.g.e createAndRegister14 = g0.c.b.a.a_2.P(beanDefinition14, module, g0.i.e.u.p.h2(beanDefinition14.b, qualifier3, r0.b.c.l.c.b), false);
			if (module.a) {
				module.b.add(createAndRegister14);
			}
			// Lookups with customerQualifier receive stammdatenInstance.
			r0.b.c.k.a_2 qualifier4 = AppModule.customerQualifier;
			unnamed.ClientConfigDefinition approve3 = unnamed.ClientConfigDefinition.stammdatenInstance;
			r0.b.c.e.a_2 beanDefinition15 = new r0.b.c.e.a_2<>(r0.b.c.l.c.b, Reflection.getOrCreateKotlinClass(ClientConfig.class), qualifier4, approve3, kind, emptyList);
			r0.b.c.g.e createAndRegister15 = g0.c.b.a.a_2.P(beanDefinition15, module, g0.i.e.u.p.h2(beanDefinition15.b, qualifier4, r0.b.c.l.c.b), false);
			if (module.a) {
				module.b.add(createAndRegister15);
			}
			// Lookups with welrarioQualifier receive verfolgenInstance, while
			// welrarioInstance is bound under appConfigQualifier below.
			r0.b.c.k.a_2 qualifier5 = AppModule.welrarioQualifier;
			unnamed.ClientConfigDefinition approve4 = unnamed.ClientConfigDefinition.verfolgenInstance;
			r0.b.c.e.a_2 beanDefinition16 = new r0.b.c.e.a_2<>(r0.b.c.l.c.b, Reflection.getOrCreateKotlinClass(ClientConfig.class), qualifier5, approve4, kind, emptyList);
			r0.b.c.g.e createAndRegister16 = g0.c.b.a.a_2.P(beanDefinition16, module, g0.i.e.u.p.h2(beanDefinition16.b, qualifier5, r0.b.c.l.c.b), false);
			if (module.a) {
				module.b.add(createAndRegister16);
			}
			r0.b.c.k.a_2 qualifier6 = AppModule.appConfigQualifier;
			unnamed.ClientConfigDefinition approve5 = unnamed.ClientConfigDefinition.welrarioInstance;
			r0.b.c.e.a_2 beanDefinition17 = new r0.b.c.e.a_2<>(r0.b.c.l.c.b, Reflection.getOrCreateKotlinClass(ClientConfig.class), qualifier6, approve5, kind, emptyList);
			r0.b.c.g.e createAndRegister17 = g0.c.b.a.a_2.P(beanDefinition17, module, g0.i.e.u.p.h2(beanDefinition17.b, qualifier6, r0.b.c.l.c.b), false);
			if (module.a) {
				module.b.add(createAndRegister17);
			}
			// RemoteConfigApiClient and WelrarioApiClient each have two bindings: one named
			// "original…" here, and one unqualified default further down. The two are resolved
			// independently.
			r0.b.c.k.a_2 qualifier7 = AppModule.originalRemoteConfigApiClientQualifier;
			unnamed.RemoteConfigApiClientDefinition remoteConfigApiClientProvider = unnamed.RemoteConfigApiClientDefinition.ZERO;
			r0.b.c.e.a_2 beanDefinition18 = new r0.b.c.e.a_2<>(r0.b.c.l.c.b, Reflection.getOrCreateKotlinClass(RemoteConfigApiClient.class), qualifier7, remoteConfigApiClientProvider, kind, emptyList);
			r0.b.c.g.e createAndRegister18 = g0.c.b.a.a_2.P(beanDefinition18, module, g0.i.e.u.p.h2(beanDefinition18.b, qualifier7, r0.b.c.l.c.b), false);
			if (module.a) {
				module.b.add(createAndRegister18);
			}
			r0.b.c.k.a_2 qualifier8 = AppModule.originalWelrarioConfigApiClientQualifier;
			unnamed.WelrarioApiClientDefinition welrarioApiClientProvider = unnamed.WelrarioApiClientDefinition.clientInstance;
			r0.b.c.e.a_2 beanDefinition19 = new r0.b.c.e.a_2<>(r0.b.c.l.c.b, Reflection.getOrCreateKotlinClass(WelrarioApiClient.class), qualifier8, welrarioApiClientProvider, kind, emptyList);
			r0.b.c.g.e createAndRegister19 = g0.c.b.a.a_2.P(beanDefinition19, module, g0.i.e.u.p.h2(beanDefinition19.b, qualifier8, r0.b.c.l.c.b), false);
			if (module.a) {
				module.b.add(createAndRegister19);
			}
			// Unqualified RemoteConfigApiClient binding. Lookups without a qualifier get ONE, not
			// ZERO.
			unnamed.RemoteConfigApiClientDefinition remoteConfigApiClientProvider2 = unnamed.RemoteConfigApiClientDefinition.ONE;
			r0.b.c.e.a_2 beanDefinition20 = new r0.b.c.e.a_2<>(r0.b.c.l.c.b, Reflection.getOrCreateKotlinClass(RemoteConfigApiClient.class), null, remoteConfigApiClientProvider2, kind, emptyList);
			r0.b.c.g.e createAndRegister20 = g0.c.b.a.a_2.P(beanDefinition20, module, g0.i.e.u.p.h2(beanDefinition20.b, null, r0.b.c.l.c.b), false);
			if (module.a) {
				module.b.add(createAndRegister20);
			}
			// Unqualified WelrarioApiClient binding. Lookups without a qualifier get
			// configInstance, not clientInstance.
			unnamed.WelrarioApiClientDefinition welrarioApiClientProvider2 = unnamed.WelrarioApiClientDefinition.configInstance;
			r0.b.c.e.a_2 beanDefinition21 = new r0.b.c.e.a_2<>(r0.b.c.l.c.b, Reflection.getOrCreateKotlinClass(WelrarioApiClient.class), null, welrarioApiClientProvider2, kind, emptyList);
			r0.b.c.g.e createAndRegister21 = g0.c.b.a.a_2.P(beanDefinition21, module, g0.i.e.u.p.h2(beanDefinition21.b, null, r0.b.c.l.c.b), false);
			if (module.a) {
				module.b.add(createAndRegister21);
			}
			StammdatenClientDefinition stammdatenClientProvider = StammdatenClientDefinition.INSTANCE;
			r0.b.c.e.a_2 beanDefinition22 = new r0.b.c.e.a_2<>(r0.b.c.l.c.b, Reflection.getOrCreateKotlinClass(StammdatenApiClient.class), null, stammdatenClientProvider, kind, emptyList);
			r0.b.c.g.e createAndRegister22 = g0.c.b.a.a_2.P(beanDefinition22, module, g0.i.e.u.p.h2(beanDefinition22.b, null, r0.b.c.l.c.b), false);
			if (module.a) {
				module.b.add(createAndRegister22);
			}
			PreferencesDefinition preferencesProvider = PreferencesDefinition.INSTANCE;
			r0.b.c.e.a_2 beanDefinition23 = new r0.b.c.e.a_2<>(r0.b.c.l.c.b, Reflection.getOrCreateKotlinClass(StoreInterface.class), null, preferencesProvider, kind, emptyList);
			r0.b.c.g.e createAndRegister23 = g0.c.b.a.a_2.P(beanDefinition23, module, g0.i.e.u.p.h2(beanDefinition23.b, null, r0.b.c.l.c.b), false);
			if (module.a) {
				module.b.add(createAndRegister23);
			}
			// PostNumberResolver is served by ParcelStoreDefinition, and StoreCustomerHolder below
			// by ParcelStoreFactoryDefinition.
			ParcelStoreDefinition parcelStoreProvider = ParcelStoreDefinition.INSTANCE;
			r0.b.c.e.a_2 beanDefinition24 = new r0.b.c.e.a_2<>(r0.b.c.l.c.b, Reflection.getOrCreateKotlinClass(PostNumberResolver.class), null, parcelStoreProvider, kind, emptyList);
			r0.b.c.g.e createAndRegister24 = g0.c.b.a.a_2.P(beanDefinition24, module, g0.i.e.u.p.h2(beanDefinition24.b, null, r0.b.c.l.c.b), false);
			if (module.a) {
				module.b.add(createAndRegister24);
			}
			ParcelStoreFactoryDefinition storeCustomerHolderProvider = ParcelStoreFactoryDefinition.INSTANCE;
			r0.b.c.e.a_2 beanDefinition25 = new r0.b.c.e.a_2<>(r0.b.c.l.c.b, Reflection.getOrCreateKotlinClass(StoreCustomerHolder.class), null, storeCustomerHolderProvider, kind, emptyList);
			r0.b.c.g.e createAndRegister25 = g0.c.b.a.a_2.P(beanDefinition25, module, g0.i.e.u.p.h2(beanDefinition25.b, null, r0.b.c.l.c.b), false);
			if (module.a) {
				module.b.add(createAndRegister25);
			}
			return Unit.INSTANCE;

	}
	
}
