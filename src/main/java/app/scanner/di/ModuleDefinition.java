package app.scanner.di;

import app.util.text.TextBuilderKt;

import de.zaldelor.dhlpaket.barcode.ScannerView;

import g0.i.e.u.p;

import k0.a0.b.l;
import k0.a0.b.z;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Registers ScannerView as a factory and LicenseState as a singleton in the module.
 */
public final class ModuleDefinition extends l implements Function1<r0.b.c.i.a_2, Unit> {
    public static final ModuleDefinition INSTANCE = new ModuleDefinition();

    public ModuleDefinition() {
        super(1);
    }

    @Override
    public final Unit invoke(r0.b.c.i.a_2 $this$module) {
        ScannerViewFactory scannerViewFactory = ScannerViewFactory.INSTANCE;
        r0.b.c.l.c qualifiers = r0.b.c.l.c.a;
        r0.b.c.k.a_2 scannerQualifier = r0.b.c.l.c.b;
        r0.b.c.e.c factoryKind = r0.b.c.e.c.Factory;
        k0.u.l emptyList = k0.u.l.a;
        // Factory kind means every ScannerView request calls ScannerViewFactory again.
        r0.b.c.e.a_2 factoryDefinition = new r0.b.c.e.a_2<>(scannerQualifier, z.a(ScannerView.class), null, scannerViewFactory, factoryKind, emptyList);
        TextBuilderKt.registerDefinition(factoryDefinition, $this$module, p.h2(factoryDefinition.b, null, scannerQualifier), false);
        GalleroSdkInitializer galleroSdkInitializer = GalleroSdkInitializer.INSTANCE;
        r0.b.c.e.c singletonKind = r0.b.c.e.c.Singleton;
        // LicenseState is registered as a Singleton backed by GalleroSdkInitializer, so every
        // ScannerView build shares the state the container keeps.
        r0.b.c.e.a_2 singletonDefinition = new r0.b.c.e.a_2<>(scannerQualifier, z.a(LicenseState.class), null, galleroSdkInitializer, singletonKind, emptyList);
        r0.b.c.g.e instanceFactory = TextBuilderKt.createAndRegister(singletonDefinition, $this$module, p.h2(singletonDefinition.b, null, scannerQualifier), false);
        if ($this$module.a) {
            $this$module.b.add(instanceFactory);
        }
        return Unit.INSTANCE;
    }
}
