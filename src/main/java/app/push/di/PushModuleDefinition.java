package app.push.di;

import app.push.settings.PushManager;
import app.push.settings.PushSettingsScreen;
import app.push.settings.PushSettingsViewModel;
import app.push.settings.PushTopics;
import app.push.settings2.PushDependencies;
import app.push.settings2.PushStarter;
import app.push.settings2.StorePushSettingOnUpdate;

import de.zaldelor.dhlpaket.network.push.PushServiceApiClient;
import de.zaldelor.dhlpaket.settings.push.PushSettingsRepository;
import de.zaldelor.dhlpaket.settings.push.usecase.AppVersionProxy;
import de.zaldelor.dhlpaket.settings.push.usecase.BriefaviseSupportUseCase;

import android.content.SharedPreferences;

import g0.i.e.u.p;

import k0.a0.b.k;
import k0.a0.b.l;
import k0.a0.b.z;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Registers twelve bindings. The type each one provides comes from the class passed to the
 * definition, not from the definition's name. For example, SupportUseCaseDefinition provides
 * PushTopics and PushSettingsStoreDefinition provides PushDependencies.
 */
public final class PushModuleDefinition extends l implements Function1 {
    public static final PushModuleDefinition instance = new PushModuleDefinition();

    public PushModuleDefinition() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        r0.b.c.i.a_2 module = (r0.b.c.i.a_2) obj;
        k.f(module, "$this$module");
        PushServiceApiClientDefinition pushServiceApiClientDefinition = PushServiceApiClientDefinition.INSTANCE;
        // All bindings share this scope qualifier and the empty list. All use the Singleton kind
        // except PushSettingsViewModel.
        r0.b.c.e.c beanKind = r0.b.c.e.c.Singleton;
        r0.b.c.l.c rootScopeHolder = r0.b.c.l.c.a;
        r0.b.c.k.a_2 koinQualifier = r0.b.c.l.c.b;
        k0.u.l emptyList = k0.u.l.a;
        r0.b.c.e.a_2 beanDefinition = new r0.b.c.e.a_2<>(koinQualifier, z.a(PushServiceApiClient.class), null, pushServiceApiClientDefinition, beanKind, emptyList);
        r0.b.c.g.e instanceFactory = g0.c.b.a.a_2.P(beanDefinition, module, p.h2(beanDefinition.b, null, koinQualifier), false);
        // singletons are also created eagerly when the module asks for it
        if (module.a) {
            module.b.add(instanceFactory);
        }
        PushManagerDefinition pushManagerDefinition = PushManagerDefinition.INSTANCE;
        r0.b.c.e.a_2 beanDefinition2 = new r0.b.c.e.a_2<>(koinQualifier, z.a(PushManager.class), null, pushManagerDefinition, beanKind, emptyList);
        r0.b.c.g.e instanceFactory2 = g0.c.b.a.a_2.P(beanDefinition2, module, p.h2(beanDefinition2.b, null, koinQualifier), false);
        if (module.a) {
            module.b.add(instanceFactory2);
        }
        r0.b.c.k.a_2 koinQualifier2 = PushModule.pushSharedPrefsQualifier;
        ApplicationDefinition applicationDefinition = ApplicationDefinition.INSTANCE;
        // This is the only qualified binding. pushSharedPrefsQualifier goes into both the
        // definition and the key passed to P, where every other binding passes null.
        r0.b.c.e.a_2 beanDefinition3 = new r0.b.c.e.a_2<>(koinQualifier, z.a(SharedPreferences.class), koinQualifier2, applicationDefinition, beanKind, emptyList);
        r0.b.c.g.e instanceFactory3 = g0.c.b.a.a_2.P(beanDefinition3, module, p.h2(beanDefinition3.b, koinQualifier2, koinQualifier), false);
        if (module.a) {
            module.b.add(instanceFactory3);
        }
        PushStarterDefinition pushStarterDefinition = PushStarterDefinition.INSTANCE;
        r0.b.c.e.a_2 beanDefinition4 = new r0.b.c.e.a_2<>(koinQualifier, z.a(PushStarter.class), null, pushStarterDefinition, beanKind, emptyList);
        r0.b.c.g.e instanceFactory4 = g0.c.b.a.a_2.P(beanDefinition4, module, p.h2(beanDefinition4.b, null, koinQualifier), false);
        if (module.a) {
            module.b.add(instanceFactory4);
        }
        StorePushSettingOnUpdateDefinition storePushSettingOnUpdateDefinition = StorePushSettingOnUpdateDefinition.INSTANCE;
        r0.b.c.e.a_2 beanDefinition5 = new r0.b.c.e.a_2<>(koinQualifier, z.a(StorePushSettingOnUpdate.class), null, storePushSettingOnUpdateDefinition, beanKind, emptyList);
        r0.b.c.g.e instanceFactory5 = g0.c.b.a.a_2.P(beanDefinition5, module, p.h2(beanDefinition5.b, null, koinQualifier), false);
        if (module.a) {
            module.b.add(instanceFactory5);
        }
        AppVersionProxyDefinition appVersionProxyDefinition = AppVersionProxyDefinition.INSTANCE;
        r0.b.c.e.a_2 beanDefinition6 = new r0.b.c.e.a_2<>(koinQualifier, z.a(AppVersionProxy.class), null, appVersionProxyDefinition, beanKind, emptyList);
        r0.b.c.g.e instanceFactory6 = g0.c.b.a.a_2.P(beanDefinition6, module, p.h2(beanDefinition6.b, null, koinQualifier), false);
        if (module.a) {
            module.b.add(instanceFactory6);
        }
        PushSettingsViewModelDefinition pushSettingsViewModelDefinition = PushSettingsViewModelDefinition.INSTANCE;
        // The view model uses the Factory kind and is registered through Z instead of P.
        r0.b.c.e.c factoryKind = r0.b.c.e.c.Factory;
        r0.b.c.e.a_2 beanDefinition7 = new r0.b.c.e.a_2<>(koinQualifier, z.a(PushSettingsViewModel.class), null, pushSettingsViewModelDefinition, factoryKind, emptyList);
        // Nothing from this registration is added to module.b, so the eager flag never applies to
        // the view model.
        g0.c.b.a.a_2.Z(beanDefinition7, module, p.h2(beanDefinition7.b, null, koinQualifier), false);
        // BriefaviseSupportUseCase is provided by LetterSupportFactory, and PushSettingsScreen is
        // provided by ResourceProviderFactory.
        LetterSupportFactory letterSupportFactory = LetterSupportFactory.instance;
        r0.b.c.e.a_2 beanDefinition8 = new r0.b.c.e.a_2<>(koinQualifier, z.a(BriefaviseSupportUseCase.class), null, letterSupportFactory, beanKind, emptyList);
        r0.b.c.g.e instanceFactory8 = g0.c.b.a.a_2.P(beanDefinition8, module, p.h2(beanDefinition8.b, null, koinQualifier), false);
        if (module.a) {
            module.b.add(instanceFactory8);
        }
        ResourceProviderFactory resourceProviderFactory = ResourceProviderFactory.instance;
        r0.b.c.e.a_2 beanDefinition9 = new r0.b.c.e.a_2<>(koinQualifier, z.a(PushSettingsScreen.class), null, resourceProviderFactory, beanKind, emptyList);
        r0.b.c.g.e instanceFactory9 = g0.c.b.a.a_2.P(beanDefinition9, module, p.h2(beanDefinition9.b, null, koinQualifier), false);
        if (module.a) {
            module.b.add(instanceFactory9);
        }
        PushSettingsStoreDefinition pushSettingsStoreDefinition = PushSettingsStoreDefinition.INSTANCE;
        r0.b.c.e.a_2 beanDefinition10 = new r0.b.c.e.a_2<>(koinQualifier, z.a(PushDependencies.class), null, pushSettingsStoreDefinition, beanKind, emptyList);
        r0.b.c.g.e instanceFactory10 = g0.c.b.a.a_2.P(beanDefinition10, module, p.h2(beanDefinition10.b, null, koinQualifier), false);
        if (module.a) {
            module.b.add(instanceFactory10);
        }
        PushSettingsRepositoryDefinition pushSettingsRepositoryDefinition = PushSettingsRepositoryDefinition.INSTANCE;
        r0.b.c.e.a_2 beanDefinition11 = new r0.b.c.e.a_2<>(koinQualifier, z.a(PushSettingsRepository.class), null, pushSettingsRepositoryDefinition, beanKind, emptyList);
        r0.b.c.g.e instanceFactory11 = g0.c.b.a.a_2.P(beanDefinition11, module, p.h2(beanDefinition11.b, null, koinQualifier), false);
        if (module.a) {
            module.b.add(instanceFactory11);
        }
        SupportUseCaseDefinition supportUseCaseDefinition = SupportUseCaseDefinition.INSTANCE;
        r0.b.c.e.a_2 beanDefinition12 = new r0.b.c.e.a_2<>(koinQualifier, z.a(PushTopics.class), null, supportUseCaseDefinition, beanKind, emptyList);
        r0.b.c.g.e instanceFactory12 = g0.c.b.a.a_2.P(beanDefinition12, module, p.h2(beanDefinition12.b, null, koinQualifier), false);
        if (module.a) {
            module.b.add(instanceFactory12);
        }
        return Unit.INSTANCE;
    }
}
