/*
 * Koin builder for RegisterScannerViewModel, registered as a factory, that passes the scanner mode
 * supplied with each request into the view model constructor.
 */
package app.di.welrario;

import app.welrario.register.scan.RegisterScannerViewModel;

import de.zaldelor.dhlpaket.welrario.register.scanner.DeviceRegisterScannerMode;

import kotlin.jvm.functions.Function2;

import app.util.text.TextBuilderKt;

public final class ScannerModeViewModelDefinition extends kotlin.jvm.internal.Lambda implements Function2 {
    public static final ScannerModeViewModelDefinition instance = new ScannerModeViewModelDefinition();

    public ScannerModeViewModelDefinition() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object scope, Object parametersHolder) {
        // The scanner mode is taken from the first definition parameter.
        DeviceRegisterScannerMode mode = (DeviceRegisterScannerMode) TextBuilderKt.resolveByIndex((org.koin.core.scope.Scope) scope, "$this$viewModel", (org.koin.core.parameter.ParametersHolder) parametersHolder, "<name for destructuring parameter 0>", DeviceRegisterScannerMode.class, 0);
        // The mode is not stored by the builder, so one definition serves every scanner mode. The
        // caller must supply the mode on each request, for example through Koin's parametersOf.
        return new RegisterScannerViewModel(mode);
    }
}
