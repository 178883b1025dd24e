package app.postnumber.di;

import app.finder.FinderDialogLayout;
import app.finder.FinderViewModel;
import app.finder.PostnumberViewModel;
import app.finder.ResourceProvider;
import app.lps.firstmile.LaunchFirstmileUseCase;

import g0.i.e.u.p;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Registers four Singleton definitions and two Factory definitions. Each is keyed by the class
 * passed to z.a, so consumers ask for that type, not the factory's return type.
 */
public final class ModuleConfig extends Lambda implements Function1 {
    public static final ModuleConfig INSTANCE = new ModuleConfig();

    public ModuleConfig() {
        super(1);
    }

    @Override
    public Object invoke(Object receiver) {
        r0.b.c.i.a_2 koinModule = (r0.b.c.i.a_2) receiver;
        Intrinsics.checkNotNullParameter(koinModule, "$this$module");
        // Singleton definitions
        ResourceHelperFactory resourceHelperFactory = ResourceHelperFactory.INSTANCE;
        r0.b.c.e.c singletonKind = r0.b.c.e.c.Singleton;
        r0.b.c.l.c scopeRegistry = r0.b.c.l.c.a;
        r0.b.c.k.a_2 rootQualifier = r0.b.c.l.c.b;
        k0.u.l emptyList = k0.u.l.a;
        // FinderDialogLayout comes from ResourceHelperFactory. The names do not match.
        r0.b.c.e.a_2 resourceHelperDefinition = new r0.b.c.e.a_2<>(rootQualifier, Reflection.getOrCreateKotlinClass(FinderDialogLayout.class), null, resourceHelperFactory, singletonKind, emptyList);
        r0.b.c.g.e resourceHelperInstance = g0.c.b.a.a_2.P(resourceHelperDefinition, koinModule, p.h2(resourceHelperDefinition.getPrimaryType(), null, rootQualifier), false);
        // The instance is appended to koinModule.b only when koinModule.a is set.
        if (koinModule.a) {
            koinModule.b.add(resourceHelperInstance);
        }
        ResourceProviderFactory resourceProviderFactory = ResourceProviderFactory.INSTANCE;
        r0.b.c.e.a_2 resourceProviderDefinition = new r0.b.c.e.a_2<>(rootQualifier, Reflection.getOrCreateKotlinClass(ResourceProvider.class), null, resourceProviderFactory, singletonKind, emptyList);
        r0.b.c.g.e resourceProviderInstance = g0.c.b.a.a_2.P(resourceProviderDefinition, koinModule, p.h2(resourceProviderDefinition.getPrimaryType(), null, rootQualifier), false);
        if (koinModule.a) {
            koinModule.b.add(resourceProviderInstance);
        }
        PostnumberInteractorFactory postnumberInteractorFactory = PostnumberInteractorFactory.INSTANCE;
        r0.b.c.e.a_2 interactorDefinition = new r0.b.c.e.a_2<>(rootQualifier, Reflection.getOrCreateKotlinClass(LaunchFirstmileUseCase.class), null, postnumberInteractorFactory, singletonKind, emptyList);
        r0.b.c.g.e interactorInstance = g0.c.b.a.a_2.P(interactorDefinition, koinModule, p.h2(interactorDefinition.getPrimaryType(), null, rootQualifier), false);
        if (koinModule.a) {
            koinModule.b.add(interactorInstance);
        }
        CallbacksHolderFactory callbacksHolderFactory = CallbacksHolderFactory.INSTANCE;
        r0.b.c.e.a_2 callbacksHolderDefinition = new r0.b.c.e.a_2<>(rootQualifier, Reflection.getOrCreateKotlinClass(CallbacksHolder.class), null, callbacksHolderFactory, singletonKind, emptyList);
        r0.b.c.g.e callbacksHolderInstance = g0.c.b.a.a_2.P(callbacksHolderDefinition, koinModule, p.h2(callbacksHolderDefinition.getPrimaryType(), null, rootQualifier), false);
        if (koinModule.a) {
            koinModule.b.add(callbacksHolderInstance);
        }
        // View model definitions
        ScreenViewModelFactory screenViewModelFactory = ScreenViewModelFactory.INSTANCE;
        // The two view model definitions use the Factory kind rather than Singleton. Their results
        // are never added to koinModule.b.
        r0.b.c.e.c factoryKind = r0.b.c.e.c.Factory;
        // The key is the FinderViewModel interface while the factory returns FinderViewModelImpl.
        // Requests must use the interface type.
        r0.b.c.e.a_2 screenViewModelDefinition = new r0.b.c.e.a_2<>(rootQualifier, Reflection.getOrCreateKotlinClass(FinderViewModel.class), null, screenViewModelFactory, factoryKind, emptyList);
        g0.c.b.a.a_2.Z(screenViewModelDefinition, koinModule, p.h2(screenViewModelDefinition.getPrimaryType(), null, rootQualifier), false);
        PostnumberViewModelFactory postnumberViewModelFactory = PostnumberViewModelFactory.INSTANCE;
        // Keyed by the abstract PostnumberViewModel, so callers never request the Impl class.
        r0.b.c.e.a_2 postnumberViewModelDefinition = new r0.b.c.e.a_2<>(rootQualifier, Reflection.getOrCreateKotlinClass(PostnumberViewModel.class), null, postnumberViewModelFactory, factoryKind, emptyList);
        g0.c.b.a.a_2.Z(postnumberViewModelDefinition, koinModule, p.h2(postnumberViewModelDefinition.getPrimaryType(), null, rootQualifier), false);
        return Unit.INSTANCE;
    }
}
