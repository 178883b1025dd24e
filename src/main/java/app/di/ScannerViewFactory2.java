/*
 * Function reference bound to the application that builds a barcode scanner view for a fragment.
 * It resolves a ScannerView through g0.i.e.u.p.L1, registers the shared scanner lifecycle observer
 * on the fragment's lifecycle, then sets the supported types, result listener and LPS flag before
 * returning the view.
 */
package app.di;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

import de.zaldelor.dhlpaket.barcode.ScannerLifecycleObserver;
import de.zaldelor.dhlpaket.barcode.ScannerView;
import de.zaldelor.dhlpaket.base.PaketApplication;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

// Creates a scanner view bound to the fragment's lifecycle
public final class ScannerViewFactory2 extends FunctionReferenceImpl implements Function4 {

	@Override
	public Object invoke(Object o1, Object o2, Object o3, Object o4) {
		Fragment p1 = (Fragment) o1;
		List p2 = (List) o2;
		// Unboxing means a null third argument throws NullPointerException; the fourth argument is
		// the callback that receives (type, value) pairs.
		boolean p3 = (Boolean) o3;
		Function1 p4 = (Function1) o4;
		Intrinsics.checkNotNullParameter(p1, "p0");
		Intrinsics.checkNotNullParameter(p2, "p1");
		Intrinsics.checkNotNullParameter(p4, "p3");
		PaketApplication receiver = (PaketApplication)this.receiver;
		ScannerView view = (ScannerView) g0.i.e.u.p.L1(receiver).get(Reflection.getOrCreateKotlinClass(ScannerView.class), null, null);
		ScannerLifecycleObserver observer = ScannerLifecycleObserver.INSTANCE;
		Lifecycle lifecycle = p1.getLifecycle();
		Intrinsics.checkNotNullExpressionValue(lifecycle, "fragment.lifecycle");
		observer.register(lifecycle);
		view.setSupportedTypes(p2);
		// The callback is wrapped in BarcodeResultMapper so it receives (type, value) pairs rather
		// than Barcode objects, and its Boolean becomes the wrapper's result.
		view.setGalleroResultListener(new BarcodeResultMapper(p4));
		view.setIsLPS(p3);
		return view;
	}

	public ScannerViewFactory2(final Object receiver) {
		super(4, receiver, PaketApplication.class, "appCustomerCardBarcodeScannerWelrario", "appCustomerCardBarcodeScannerWelrario(Landroidx/fragment/app/Fragment;Ljava/util/List;ZLkotlin/jvm/functions/Function1;)Lde/zaldelor/dhlpaket/barcode/ScannerView;", 0);
	}
}
