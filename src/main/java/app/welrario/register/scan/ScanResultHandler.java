/*
 * One-argument callback for a scanned list: it wraps the list and the fragment in a new
 * BarcodeListProcessor, passes that with the fragment's lifecycle scope to p.E2, and returns true.
 */
package app.welrario.register.scan;

import androidx.lifecycle.LifecycleOwnerKt;

import de.zaldelor.dhlpaket.welrario.register.scanner.DeviceRegisterScannerFragment;

import g0.i.e.u.p;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ScanResultHandler extends Lambda implements Function1 {
    public final DeviceRegisterScannerFragment $fragment;

    public ScanResultHandler(DeviceRegisterScannerFragment deviceRegisterScannerFragment) {
        super(1);
        this.$fragment = deviceRegisterScannerFragment;
    }

    @Override
    public Object invoke(Object obj) {
        List list = (List) obj;
        // A null list throws before anything is handed on.
        Intrinsics.checkNotNullParameter(list, "it");
        p.E2(LifecycleOwnerKt.getLifecycleScope(this.$fragment), null, null, new BarcodeListProcessor(this.$fragment, list, null), 3, null);
        // The result is always true, whatever the list holds.
        return Boolean.TRUE;
    }
}
