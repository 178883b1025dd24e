package app.onboarding.di;

import android.content.SharedPreferences;

import de.zaldelor.dhlpaket.base.repository.consent.ConsentRepository;
import de.zaldelor.dhlpaket.onboarding.repository.OnboardingRepository;

import app.util.text.TextBuilderKt;
import app.info.util.LazyFactory;
import app.onboarding.OnboardingActions;
import app.onboarding.OnboardingViewModel;
import app.onboarding.domain.ConsentGate;
import app.onboarding.domain.ConsentScreenState;
import app.onboarding.domain.OnboardingGate;
import app.onboarding.domain.OnboardingScreenState;
import app.onboarding.domain.UpdateGate;

import k0.a0.b.Lambda;
import k0.a0.b.Reflection;
import k0.u.EmptyList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import r0.b.c.e.BeanDefinition;
import r0.b.c.e.Kind;
import r0.b.c.i.Module;

// lambda creator class for the module extension base function
// being used to declare how the ONBOARDING_MODULE has to be created
public final class OnboardingModuleDefinition extends Lambda implements Function1<Module, Unit> {
    public static final OnboardingModuleDefinition INSTANCE = new OnboardingModuleDefinition();

    public OnboardingModuleDefinition() {
        super(1);
    }

    @Override
    public Unit invoke(Module defaultModuleBuilder) {
        // Only the SharedPreferences binding carries this qualifier. Every other binding below is
        // unqualified, so lookups for them pass null.
        r0.b.c.k.a_2 koinQualifier = OnboardingKoinModule.PREFERENCES_QUALIFIER;
        SharedPreferencesDefinition preferencesDefinition = SharedPreferencesDefinition.INSTANCE;
        r0.b.c.l.c any = r0.b.c.l.c.a;
        r0.b.c.k.a_2 rootQualifier = r0.b.c.l.c.b;


        // Singleton, so OnboardingPrefs and ConsentRepositoryImpl both receive this one
        // SharedPreferences instance.
        BeanDefinition preferencesBeanDefinition = new BeanDefinition(rootQualifier, Reflection.a(SharedPreferences.class), koinQualifier, preferencesDefinition, Kind.Singleton, EmptyList.a);

        r0.b.c.g.e bind = TextBuilderKt.createAndRegister(preferencesBeanDefinition, defaultModuleBuilder, LazyFactory.bindOptions(preferencesBeanDefinition.b, koinQualifier, rootQualifier), false);

        // Singletons created at start are also collected for eager creation
        if ((defaultModuleBuilder.a)) {
            defaultModuleBuilder.b.add(bind);
        }

        DeveloperPreferenceStoreDefinition developerPreferenceStoreDefinition = DeveloperPreferenceStoreDefinition.INSTANCE;

        // OnboardingPrefs is bound only as OnboardingRepository. Asking for OnboardingPrefs by its
        // own class finds no binding in this module.
        BeanDefinition preferenceStoreBeanDefinition = new BeanDefinition(rootQualifier, Reflection.a(OnboardingRepository.class), null, developerPreferenceStoreDefinition, Kind.Singleton, EmptyList.a);
        r0.b.c.g.e bind2 = TextBuilderKt.createAndRegister(preferenceStoreBeanDefinition, defaultModuleBuilder, LazyFactory.bindOptions(preferenceStoreBeanDefinition.b, null, rootQualifier), false);
        if ((defaultModuleBuilder.a)) {
            defaultModuleBuilder.b.add(bind2);
        }

        OnboardingLoaderDefinition onboardingLoaderDefinition = OnboardingLoaderDefinition.INSTANCE;
        // The three gates are singletons that all wrap the same OnboardingRepository instance.
        BeanDefinition loaderBeanDefinition = new BeanDefinition(rootQualifier, Reflection.a(OnboardingGate.class), null, onboardingLoaderDefinition, Kind.Singleton, EmptyList.a);

        r0.b.c.g.e bind3 = TextBuilderKt.createAndRegister(loaderBeanDefinition, defaultModuleBuilder, LazyFactory.bindOptions(loaderBeanDefinition.b, null, rootQualifier), false);

        if ((defaultModuleBuilder.a)) {
            defaultModuleBuilder.b.add(bind3);
        }

        OnboardingSaverDefinition onboardingSaverDefinition = OnboardingSaverDefinition.INSTANCE;
        BeanDefinition saverBeanDefinition = new BeanDefinition(rootQualifier, Reflection.a(UpdateGate.class), null, onboardingSaverDefinition, Kind.Singleton, EmptyList.a);
        r0.b.c.g.e bind4 = TextBuilderKt.createAndRegister(saverBeanDefinition, defaultModuleBuilder, LazyFactory.bindOptions(saverBeanDefinition.b, null, rootQualifier), false);
        if ((defaultModuleBuilder.a)) {
            defaultModuleBuilder.b.add(bind4);
        }


        OnboardingCheckerDefinition onboardingCheckerDefinition = OnboardingCheckerDefinition.INSTANCE;
        BeanDefinition checkerBeanDefinition = new BeanDefinition(rootQualifier, Reflection.a(ConsentGate.class), null, onboardingCheckerDefinition, Kind.Singleton, EmptyList.a);
        r0.b.c.g.e definition6 = TextBuilderKt.createAndRegister(checkerBeanDefinition, defaultModuleBuilder, LazyFactory.bindOptions(checkerBeanDefinition.b, null, rootQualifier), false);
        if ((defaultModuleBuilder.a)) {
            defaultModuleBuilder.b.add(definition6);
        }

        LocalOnboardingStoreDefinition localOnboardingStoreDefinition = LocalOnboardingStoreDefinition.INSTANCE;

        // ConsentRepositoryImpl is bound only as ConsentRepository, with no qualifier.
        BeanDefinition ownerBeanDefinition = new BeanDefinition(rootQualifier, Reflection.a(ConsentRepository.class), null, localOnboardingStoreDefinition, Kind.Singleton, EmptyList.a);
        r0.b.c.g.e bind5 = TextBuilderKt.createAndRegister(ownerBeanDefinition, defaultModuleBuilder, LazyFactory.bindOptions(ownerBeanDefinition.b, null, rootQualifier), false);
        if ((defaultModuleBuilder.a)) {
            defaultModuleBuilder.b.add(bind5);
        }


        OnboardingViewModelDefinition onboardingViewModelDefinition = OnboardingViewModelDefinition.INSTANCE;

        // Factory, not singleton, so each request yields a new OnboardingActionsImpl. It goes
        // through registerFactory and skips the eager-collection step applied to the singletons.
        BeanDefinition onboardingViewModelBeanDefinition = new BeanDefinition(rootQualifier, Reflection.a(OnboardingActions.class), null, onboardingViewModelDefinition, Kind.Factory, EmptyList.a);

        TextBuilderKt.registerFactory(onboardingViewModelBeanDefinition, defaultModuleBuilder, LazyFactory.bindOptions(onboardingViewModelBeanDefinition.b, null, rootQualifier), false);

        OnboardingProgressDefinition onboardingProgressDefinition = OnboardingProgressDefinition.INSTANCE;
        // Being singletons, both screen states are shared by every factory-built
        // OnboardingActionsImpl. Turning them into factories would give each actions object its
        // own state.
        BeanDefinition definition8 = new BeanDefinition(rootQualifier, Reflection.a(ConsentScreenState.class), null, onboardingProgressDefinition, Kind.Singleton, EmptyList.a);
        r0.b.c.g.e bind7 = TextBuilderKt.createAndRegister(definition8, defaultModuleBuilder, LazyFactory.bindOptions(definition8.b, null, rootQualifier), false);
        if ((defaultModuleBuilder.a)) {
            defaultModuleBuilder.b.add(bind7);
        }


        OnboardingNavigatorDefinition onboardingNavigatorDefinition = OnboardingNavigatorDefinition.INSTANCE;

        BeanDefinition navigatorBeanDefinition = new BeanDefinition(rootQualifier, Reflection.a(OnboardingScreenState.class), null, onboardingNavigatorDefinition, Kind.Singleton, EmptyList.a);
        r0.b.c.g.e bind8 = TextBuilderKt.createAndRegister(navigatorBeanDefinition, defaultModuleBuilder, LazyFactory.bindOptions(navigatorBeanDefinition.b, null, rootQualifier), false);
        if ((defaultModuleBuilder.a)) {
            defaultModuleBuilder.b.add(bind8);
        }

        StepViewModelDefinition stepViewModelDefinition = StepViewModelDefinition.INSTANCE;
        // OnboardingViewModel resolves to OnboardingViewModelImpl, also as a factory. Unlike
        // OnboardingActions, it receives only the three gates and neither screen state.
        BeanDefinition stepBeanDefinition  = new BeanDefinition(rootQualifier, Reflection.a(OnboardingViewModel.class), null, stepViewModelDefinition, Kind.Factory, EmptyList.a);
        TextBuilderKt.registerFactory(stepBeanDefinition, defaultModuleBuilder, LazyFactory.bindOptions(stepBeanDefinition.b, null, rootQualifier), false);
        return Unit.INSTANCE;
    }
}
