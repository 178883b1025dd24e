/*
 * Declares every binding of the onboarding Koin module when the module builder runs this function.
 * One SharedPreferences singleton under the onboarding qualifier feeds two stores, bound as
 * OnboardingRepository and ConsentRepository. The repository feeds singleton gates and screen
 * states, and those feed two view-model factories. Each definition pairs a type, an optional
 * qualifier and one of the creator singletons, all in the root scope, and each singleton is also
 * queued for eager creation when the module's createdAtStart flag is set.
 */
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

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.collections.EmptyList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.module.Module;

// lambda creator class for the module extension base function
// being used to declare how the ONBOARDING_MODULE has to be created
public final class OnboardingModuleDefinition extends Lambda<Unit> implements Function1<Module, Unit> {
    /**
     * Shared stateless instance, passed to the module factory in OnboardingKoinModule.
     */
    public static final OnboardingModuleDefinition INSTANCE = new OnboardingModuleDefinition();

    public OnboardingModuleDefinition() {
        // Arity 1 matches Function1, because the function receives only the module being built.
        super(1);
    }

    @Override
    public Unit invoke(Module defaultModuleBuilder) {
        org.koin.core.qualifier.Qualifier koinQualifier = OnboardingKoinModule.PREFERENCES_QUALIFIER;
        SharedPreferencesDefinition preferencesDefinition = SharedPreferencesDefinition.INSTANCE;
        org.koin.core.registry.ScopeRegistry.Companion any = org.koin.core.registry.ScopeRegistry.Companion;
        // Every definition below is declared in the root scope, so its instances live as long as
        // the Koin application, not in a narrower scope.
        org.koin.core.qualifier.Qualifier rootQualifier = org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier();


        // Registered under the onboarding qualifier, so the store definitions must ask for
        // SharedPreferences with that same qualifier. Kind.Singleton gives them all one shared
        // object, and the empty list binds no secondary types.
        BeanDefinition preferencesBeanDefinition = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(SharedPreferences.class), koinQualifier, preferencesDefinition, Kind.Singleton, EmptyList.INSTANCE);

        // The bind options repeat the primary type, qualifier and scope qualifier, which together
        // form the key that later lookups must match. The returned factory is kept so it can be
        // queued for eager creation below.
        org.koin.core.instance.SingleInstanceFactory bind = TextBuilderKt.createAndRegister(preferencesBeanDefinition, defaultModuleBuilder, LazyFactory.bindOptions(preferencesBeanDefinition.getPrimaryType(), koinQualifier, rootQualifier), false);

        // Singletons created at start are also collected for eager creation
        if ((defaultModuleBuilder.get_createdAtStart())) {
            defaultModuleBuilder.getEagerInstances().add(bind);
        }

        DeveloperPreferenceStoreDefinition developerPreferenceStoreDefinition = DeveloperPreferenceStoreDefinition.INSTANCE;

        // The OnboardingPrefs built by DeveloperPreferenceStoreDefinition is bound as
        // OnboardingRepository with no qualifier. Every gate and screen-state definition resolves
        // it with a null qualifier, so adding a qualifier here means changing each of those
        // lookups.
        BeanDefinition preferenceStoreBeanDefinition = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(OnboardingRepository.class), null, developerPreferenceStoreDefinition, Kind.Singleton, EmptyList.INSTANCE);
        org.koin.core.instance.SingleInstanceFactory bind2 = TextBuilderKt.createAndRegister(preferenceStoreBeanDefinition, defaultModuleBuilder, LazyFactory.bindOptions(preferenceStoreBeanDefinition.getPrimaryType(), null, rootQualifier), false);
        if ((defaultModuleBuilder.get_createdAtStart())) {
            defaultModuleBuilder.getEagerInstances().add(bind2);
        }

        OnboardingLoaderDefinition onboardingLoaderDefinition = OnboardingLoaderDefinition.INSTANCE;
        // OnboardingGate, UpdateGate and ConsentGate each hold the same repository singleton and
        // are singletons themselves, so both view-model factories share one instance of each gate.
        BeanDefinition loaderBeanDefinition = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(OnboardingGate.class), null, onboardingLoaderDefinition, Kind.Singleton, EmptyList.INSTANCE);

        org.koin.core.instance.SingleInstanceFactory bind3 = TextBuilderKt.createAndRegister(loaderBeanDefinition, defaultModuleBuilder, LazyFactory.bindOptions(loaderBeanDefinition.getPrimaryType(), null, rootQualifier), false);

        if ((defaultModuleBuilder.get_createdAtStart())) {
            defaultModuleBuilder.getEagerInstances().add(bind3);
        }

        OnboardingSaverDefinition onboardingSaverDefinition = OnboardingSaverDefinition.INSTANCE;
        BeanDefinition saverBeanDefinition = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(UpdateGate.class), null, onboardingSaverDefinition, Kind.Singleton, EmptyList.INSTANCE);
        org.koin.core.instance.SingleInstanceFactory bind4 = TextBuilderKt.createAndRegister(saverBeanDefinition, defaultModuleBuilder, LazyFactory.bindOptions(saverBeanDefinition.getPrimaryType(), null, rootQualifier), false);
        if ((defaultModuleBuilder.get_createdAtStart())) {
            defaultModuleBuilder.getEagerInstances().add(bind4);
        }


        OnboardingCheckerDefinition onboardingCheckerDefinition = OnboardingCheckerDefinition.INSTANCE;
        BeanDefinition checkerBeanDefinition = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(ConsentGate.class), null, onboardingCheckerDefinition, Kind.Singleton, EmptyList.INSTANCE);
        org.koin.core.instance.SingleInstanceFactory definition6 = TextBuilderKt.createAndRegister(checkerBeanDefinition, defaultModuleBuilder, LazyFactory.bindOptions(checkerBeanDefinition.getPrimaryType(), null, rootQualifier), false);
        if ((defaultModuleBuilder.get_createdAtStart())) {
            defaultModuleBuilder.getEagerInstances().add(definition6);
        }

        LocalOnboardingStoreDefinition localOnboardingStoreDefinition = LocalOnboardingStoreDefinition.INSTANCE;

        // The ConsentRepositoryImpl store is exposed only as ConsentRepository. None of the
        // definitions registered here resolves it.
        BeanDefinition ownerBeanDefinition = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(ConsentRepository.class), null, localOnboardingStoreDefinition, Kind.Singleton, EmptyList.INSTANCE);
        org.koin.core.instance.SingleInstanceFactory bind5 = TextBuilderKt.createAndRegister(ownerBeanDefinition, defaultModuleBuilder, LazyFactory.bindOptions(ownerBeanDefinition.getPrimaryType(), null, rootQualifier), false);
        if ((defaultModuleBuilder.get_createdAtStart())) {
            defaultModuleBuilder.getEagerInstances().add(bind5);
        }


        OnboardingViewModelDefinition onboardingViewModelDefinition = OnboardingViewModelDefinition.INSTANCE;

        // Kind.Factory builds a new OnboardingActionsImpl on every lookup. The registerFactory
        // result is not kept, so unlike the singletons this binding is never queued for eager
        // creation.
        BeanDefinition onboardingViewModelBeanDefinition = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(OnboardingActions.class), null, onboardingViewModelDefinition, Kind.Factory, EmptyList.INSTANCE);

        TextBuilderKt.registerFactory(onboardingViewModelBeanDefinition, defaultModuleBuilder, LazyFactory.bindOptions(onboardingViewModelBeanDefinition.getPrimaryType(), null, rootQualifier), false);

        OnboardingProgressDefinition onboardingProgressDefinition = OnboardingProgressDefinition.INSTANCE;
        // ConsentScreenState and OnboardingScreenState are singletons over the same repository, so
        // every OnboardingActionsImpl from the factory above sees the same screen-state objects.
        BeanDefinition definition8 = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(ConsentScreenState.class), null, onboardingProgressDefinition, Kind.Singleton, EmptyList.INSTANCE);
        org.koin.core.instance.SingleInstanceFactory bind7 = TextBuilderKt.createAndRegister(definition8, defaultModuleBuilder, LazyFactory.bindOptions(definition8.getPrimaryType(), null, rootQualifier), false);
        if ((defaultModuleBuilder.get_createdAtStart())) {
            defaultModuleBuilder.getEagerInstances().add(bind7);
        }


        OnboardingNavigatorDefinition onboardingNavigatorDefinition = OnboardingNavigatorDefinition.INSTANCE;

        BeanDefinition navigatorBeanDefinition = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(OnboardingScreenState.class), null, onboardingNavigatorDefinition, Kind.Singleton, EmptyList.INSTANCE);
        org.koin.core.instance.SingleInstanceFactory bind8 = TextBuilderKt.createAndRegister(navigatorBeanDefinition, defaultModuleBuilder, LazyFactory.bindOptions(navigatorBeanDefinition.getPrimaryType(), null, rootQualifier), false);
        if ((defaultModuleBuilder.get_createdAtStart())) {
            defaultModuleBuilder.getEagerInstances().add(bind8);
        }

        StepViewModelDefinition stepViewModelDefinition = StepViewModelDefinition.INSTANCE;
        // OnboardingViewModelImpl is bound as OnboardingViewModel and, like the OnboardingActions
        // factory, is built anew on each lookup.
        BeanDefinition stepBeanDefinition  = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(OnboardingViewModel.class), null, stepViewModelDefinition, Kind.Factory, EmptyList.INSTANCE);
        TextBuilderKt.registerFactory(stepBeanDefinition, defaultModuleBuilder, LazyFactory.bindOptions(stepBeanDefinition.getPrimaryType(), null, rootQualifier), false);
        // The Unit result only satisfies Function1, since the registrations are side effects on
        // the module builder.
        return Unit.INSTANCE;
    }
}
