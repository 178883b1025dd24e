package app.scanner.di;

import app.util.text.TextBuilderKt;

import de.zaldelor.dhlpaket.barcode.ScannerView;

import g0.i.e.u.p;

import k0.a0.b.l;

import kotlin.jvm.functions.Function2;

/**
 * Factory that builds a new ScannerView each time the container asks for one.
 */
public final class ScannerViewFactory extends l implements Function2<r0.b.c.m.a_2, r0.b.c.j.a_2, ScannerView> {
    public static final ScannerViewFactory INSTANCE = new ScannerViewFactory();

    public ScannerViewFactory() {
        super(2);
    }

    @Override
    public final ScannerView invoke(r0.b.c.m.a_2 $this$factory, r0.b.c.j.a_2 it) {
        // Resolving LicenseState here runs the singleton SDK initialiser on first use, before any
        // view is built.
        LicenseState licenseState = (LicenseState) TextBuilderKt.resolveWithQualifier($this$factory, "$this$factory", it, "it", LicenseState.class, null, null);
        // The result is not used, so an invalid licence does not stop the view being created.
        licenseState.isValid();
        return new ScannerView(p.E($this$factory));
    }
}
