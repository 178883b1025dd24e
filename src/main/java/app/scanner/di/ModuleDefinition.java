/*
 * Koin module body that registers two definitions in the root scope. One is a factory that builds
 * a new ScannerView on each request; the other is a LicenseState singleton produced by
 * GalleroSdkInitializer. Each definition is added through a TextBuilderKt helper under a key made
 * from its primary type and the root scope qualifier. The singleton's instance factory also goes
 * on the module's eager list when the module is marked createdAtStart, so the SDK starts up when
 * the container starts rather than on the first ScannerView request.
 */
package app.scanner.di;

import app.util.text.TextBuilderKt;

import de.zaldelor.dhlpaket.barcode.ScannerView;

import g0.i.e.u.p;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.registry.ScopeRegistry;

public final class ModuleDefinition extends Lambda<Unit> implements Function1<Module, Unit> {
    public static final ModuleDefinition INSTANCE = new ModuleDefinition();

    public ModuleDefinition() {
        super(1);
    }

    @Override
    public final Unit invoke(Module $this$module) {
        ScannerViewFactory scannerViewFactory = ScannerViewFactory.INSTANCE;
        ScopeRegistry.Companion qualifiers = ScopeRegistry.Companion;
        Qualifier scannerQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
        Kind factoryKind = Kind.Factory;
        // One empty list is shared by both definitions as their secondary types, so each is bound
        // only to its primary type.
        List emptyList = CollectionsKt.emptyList();
        BeanDefinition factoryDefinition = new BeanDefinition<>(scannerQualifier, Reflection.getOrCreateKotlinClass(ScannerView.class), null, scannerViewFactory, factoryKind, emptyList);
        TextBuilderKt.registerFactory(factoryDefinition, $this$module, p.h2(factoryDefinition.getPrimaryType(), null, scannerQualifier), false);
        GalleroSdkInitializer galleroSdkInitializer = GalleroSdkInitializer.INSTANCE;
        Kind singletonKind = Kind.Singleton;
        // LicenseState is registered as a Singleton backed by GalleroSdkInitializer, so every
        // ScannerView build shares the state the container keeps.
        BeanDefinition singletonDefinition = new BeanDefinition<>(scannerQualifier, Reflection.getOrCreateKotlinClass(LicenseState.class), null, galleroSdkInitializer, singletonKind, emptyList);
        SingleInstanceFactory instanceFactory = TextBuilderKt.createAndRegister(singletonDefinition, $this$module, p.h2(singletonDefinition.getPrimaryType(), null, scannerQualifier), false);
        // Only the singleton can be made eager; the ScannerView factory is always created on
        // demand.
        if ($this$module.get_createdAtStart()) {
            $this$module.getEagerInstances().add(instanceFactory);
        }
        return Unit.INSTANCE;
    }
}
