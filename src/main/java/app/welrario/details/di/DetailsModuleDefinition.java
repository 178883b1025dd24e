/*
 * Fills a Koin module with the details feature's bindings: six singletons in the root scope plus a
 * factory for the details view model. Each binding pairs a requested type with one of the sibling
 * definition lambdas, so FlacGeneratorUseCase, IsRegisteredLocallyUseCase and TimerFactory are
 * served by FlacGeneratorImpl, RegisteredLocallyChecker and TimerFactoryImpl. A singleton is built
 * once and then shared; if the module is flagged created-at-start, its factory is also queued as
 * an eager instance. The view model binding uses Kind.Factory, so each resolution runs
 * DetailsViewModelDefinition again and yields a new instance.
 */
package app.welrario.details.di;

import app.welrario.details.WelrarioDetailsViewModel;
import app.welrario.state.support.NoOpHolder;
import app.welrario.state.support.TimerFactory;
import app.flac.FlacTotpSupport;

import de.zaldelor.dhlpaket.welrario.details.WelrarioDetailsController;
import de.zaldelor.dhlpaket.welrario.details.usecase.FlacGeneratorUseCase;
import de.zaldelor.dhlpaket.welrario.details.usecase.IsRegisteredLocallyUseCase;

import g0.i.e.u.p;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.module.Module;

public final class DetailsModuleDefinition extends Lambda<Unit> implements Function1<Module, Unit> {
    public static final DetailsModuleDefinition INSTANCE = new DetailsModuleDefinition();

    public DetailsModuleDefinition() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(Module module) {
        Intrinsics.checkNotNullParameter(module, "$this$module");
        // Every definition below uses the root scope qualifier, a null name qualifier and an empty
        // list of secondary types, so each is found only by its primary class.
        InfoDefinition infoDefinition = InfoDefinition.INSTANCE;
        Kind singleton = Kind.Singleton;
        org.koin.core.registry.ScopeRegistry.Companion scopeRegistry = org.koin.core.registry.ScopeRegistry.Companion;
        org.koin.core.qualifier.Qualifier rootScopeQualifier = org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier();
        EmptyList emptyList = EmptyList.INSTANCE;
        // FlacTotpSupport is also pulled from the scope by DetailsUseCaseDefinition, so
        // FlacGeneratorImpl receives this same shared singleton.
        BeanDefinition flacTotpDefinition = new BeanDefinition<>(rootScopeQualifier, Reflection.getOrCreateKotlinClass(FlacTotpSupport.class), null, infoDefinition, singleton, emptyList);
        org.koin.core.instance.SingleInstanceFactory flacTotpFactory = g0.c.b.a.a_2.P(flacTotpDefinition, module, p.h2(flacTotpDefinition.getPrimaryType(), null, rootScopeQualifier), false);
        // With created-at-start set, the singleton's factory joins the eager list, so Koin builds
        // it at startup instead of on first request; the same check follows every singleton below.
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(flacTotpFactory);
        }
        DetailsUseCaseDefinition detailsUseCaseDefinition = DetailsUseCaseDefinition.INSTANCE;
        // Requests for FlacGeneratorUseCase receive the FlacGeneratorImpl built by
        // DetailsUseCaseDefinition.
        BeanDefinition flacGeneratorDefinition = new BeanDefinition<>(rootScopeQualifier, Reflection.getOrCreateKotlinClass(FlacGeneratorUseCase.class), null, detailsUseCaseDefinition, singleton, emptyList);
        org.koin.core.instance.SingleInstanceFactory flacGeneratorFactory = g0.c.b.a.a_2.P(flacGeneratorDefinition, module, p.h2(flacGeneratorDefinition.getPrimaryType(), null, rootScopeQualifier), false);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(flacGeneratorFactory);
        }
        RepositoryDefinition repositoryDefinition = RepositoryDefinition.INSTANCE;
        // IsRegisteredLocallyUseCase is served by RegisteredLocallyChecker, which needs
        // CustomerKeySeedDataSource from the scope.
        BeanDefinition registeredLocallyDefinition = new BeanDefinition<>(rootScopeQualifier, Reflection.getOrCreateKotlinClass(IsRegisteredLocallyUseCase.class), null, repositoryDefinition, singleton, emptyList);
        org.koin.core.instance.SingleInstanceFactory registeredLocallyFactory = g0.c.b.a.a_2.P(registeredLocallyDefinition, module, p.h2(registeredLocallyDefinition.getPrimaryType(), null, rootScopeQualifier), false);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(registeredLocallyFactory);
        }
        TimerFactoryDefinition timerFactoryDefinition = TimerFactoryDefinition.INSTANCE;
        // TimerFactory is bound to the TimerFactoryImpl from TimerFactoryDefinition; every view
        // model gets this one shared instance.
        BeanDefinition timerDefinition = new BeanDefinition<>(rootScopeQualifier, Reflection.getOrCreateKotlinClass(TimerFactory.class), null, timerFactoryDefinition, singleton, emptyList);
        org.koin.core.instance.SingleInstanceFactory timerFactory = g0.c.b.a.a_2.P(timerDefinition, module, p.h2(timerDefinition.getPrimaryType(), null, rootScopeQualifier), false);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(timerFactory);
        }
        NoOpHolderDefinition noOpHolderDefinition = NoOpHolderDefinition.INSTANCE;
        BeanDefinition noOpDefinition = new BeanDefinition<>(rootScopeQualifier, Reflection.getOrCreateKotlinClass(NoOpHolder.class), null, noOpHolderDefinition, singleton, emptyList);
        org.koin.core.instance.SingleInstanceFactory noOpFactory = g0.c.b.a.a_2.P(noOpDefinition, module, p.h2(noOpDefinition.getPrimaryType(), null, rootScopeQualifier), false);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(noOpFactory);
        }
        ControllerDefinition controllerDefinition = ControllerDefinition.INSTANCE;
        BeanDefinition controllerBeanDefinition = new BeanDefinition<>(rootScopeQualifier, Reflection.getOrCreateKotlinClass(WelrarioDetailsController.class), null, controllerDefinition, singleton, emptyList);
        org.koin.core.instance.SingleInstanceFactory controllerFactory = g0.c.b.a.a_2.P(controllerBeanDefinition, module, p.h2(controllerBeanDefinition.getPrimaryType(), null, rootScopeQualifier), false);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(controllerFactory);
        }
        DetailsViewModelDefinition detailsViewModelDefinition = DetailsViewModelDefinition.INSTANCE;
        // Kind.Factory instead of Kind.Singleton: each request for WelrarioDetailsViewModel gets a
        // fresh WelrarioDetailsViewModelImpl, while the singletons it depends on are shared
        // between them.
        Kind factory = Kind.Factory;
        BeanDefinition viewModelDefinition = new BeanDefinition<>(rootScopeQualifier, Reflection.getOrCreateKotlinClass(WelrarioDetailsViewModel.class), null, detailsViewModelDefinition, factory, emptyList);
        // Unlike the singletons above, no created-at-start check follows this registration.
        g0.c.b.a.a_2.Z(viewModelDefinition, module, p.h2(viewModelDefinition.getPrimaryType(), null, rootScopeQualifier), false);
        return Unit.INSTANCE;
    }
}
