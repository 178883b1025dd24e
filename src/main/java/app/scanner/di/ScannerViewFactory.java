/*
 * Builds a new ScannerView each time the container is asked for one, after first resolving the
 * LicenseState singleton. Unless that singleton was created eagerly, this lookup is what makes
 * GalleroSdkInitializer run before the first view exists.
 */
package app.scanner.di;

import app.util.text.TextBuilderKt;

import de.zaldelor.dhlpaket.barcode.ScannerView;

import g0.i.e.u.p;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function2;

public final class ScannerViewFactory extends Lambda<ScannerView> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, ScannerView> {
    public static final ScannerViewFactory INSTANCE = new ScannerViewFactory();

    public ScannerViewFactory() {
        super(2);
    }

    @Override
    public final ScannerView invoke(org.koin.core.scope.Scope $this$factory, org.koin.core.parameter.ParametersHolder it) {
        LicenseState licenseState = (LicenseState) TextBuilderKt.resolveWithQualifier($this$factory, "$this$factory", it, "it", LicenseState.class, null, null);
        licenseState.isValid();
        return new ScannerView(p.E($this$factory));
    }
}
