/*
 * A four-argument function reference bound to a PaketApplication that builds and configures the
 * customer-card barcode ScannerView. Each call resolves a ScannerView through ScannerViewResolver
 * with an ApplicationKoinProvider for the application, and registers ScannerLifecycleObserver on
 * the given lifecycle. It then sets the supported barcode types, a result listener that wraps the
 * caller's callback in BarcodePairMapper, and the LPS flag.
 */
package app.di;

import androidx.lifecycle.Lifecycle;

import de.zaldelor.dhlpaket.barcode.ScannerLifecycleObserver;
import de.zaldelor.dhlpaket.barcode.ScannerView;
import de.zaldelor.dhlpaket.base.PaketApplication;

import g0.i.e.u.p;

import java.util.List;

import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class ScannerViewFactory extends FunctionReferenceImpl implements Function4 {

    public ScannerViewFactory(Object obj) {
        super(4, obj, PaketApplication.class, "appCustomerCardBarcodeScanner", "appCustomerCardBarcodeScanner(Landroidx/lifecycle/Lifecycle;Ljava/util/List;ZLkotlin/jvm/functions/Function1;)Lde/zaldelor/dhlpaket/barcode/ScannerView;", 0);
    }

    @Override 
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        Lifecycle lifecycle = (Lifecycle) obj;
        List list = (List) obj2;
        // Unboxing makes a null flag throw NullPointerException. It is the one argument not
        // checked by name.
        boolean isLps = (Boolean) obj3;
        Function1 function = (Function1) obj4;
        Intrinsics.checkNotNullParameter(lifecycle, "p0");
        Intrinsics.checkNotNullParameter(list, "p1");
        Intrinsics.checkNotNullParameter(function, "p3");
        PaketApplication application = (PaketApplication) this.receiver;
        ApplicationKoinProvider koinProvider = new ApplicationKoinProvider(application);
        // A new resolver is built on every call, and its value is read at once through getValue().
        final ScannerView value = (ScannerView) p.F2(LazyThreadSafetyMode.SYNCHRONIZED, new ScannerViewResolver(application, null, koinProvider)).getValue();
        ScannerLifecycleObserver.INSTANCE.register(lifecycle);
        value.setSupportedTypes(list);
        value.setGalleroResultListener(new BarcodePairMapper(function));
        value.setIsLPS(isLps);
        return value;
    }
}
