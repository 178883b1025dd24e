/*
 * Body run after the scanner fragment receives a scan result: it takes the barcode from the result
 * pair, fetches the fragment's ScanViewModel and passes the view model's state, ScanState.Idle and
 * a ScanCardLambda for that barcode to p.q3, the same call ScanViewModel.onBarcodeScanned makes.
 * It returns Unit and never suspends.
 */
package app.customercard;

import de.zaldelor.dhlpaket.welrario.customer_card.CustomerCardScannerFragment;

import g0.i.e.u.p;

import java.util.Objects;

import k0.Pair;

import k0.a0.b.Intrinsics;

import k0.x.h.a.DebugMetadata;
import k0.x.h.a.SuspendLambda;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "de.zaldelor.dhlpaket.welrario.customer_card.CustomerCardScannerFragment$scanResultListener$1$2$1", f = "CustomerCardScannerFragment.kt", l = {}, m = "invokeSuspend")
public final class ScanResultCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final CustomerCardScannerFragment fragment;
    public final Pair<String, String> scanResult;

    public ScanResultCoroutine(CustomerCardScannerFragment customerCardScannerFragment, Pair<String, String> pair, Continuation<? super ScanResultCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = customerCardScannerFragment;
        this.scanResult = pair;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ScanResultCoroutine(this.fragment, this.scanResult, (Continuation) continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((ScanResultCoroutine) (Continuation) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        p.z4(obj);
        CustomerCardScannerFragment customerCardScannerFragment = this.fragment;
        String str = this.scanResult.b;
        // The requireNonNull calls throw NullPointerException if the fragment, or the view model
        // it returns, is null, before the barcode is used.
        Objects.requireNonNull(customerCardScannerFragment);
        Intrinsics.f(str, "barcode");
        ScanViewModel viewModel = customerCardScannerFragment.getViewModel();
        Objects.requireNonNull(viewModel);
        Intrinsics.f(str, "barcode");
        // A fresh ScanCardLambda is built per result, so each carries its own barcode and the view
        // model it publishes CardScanned on.
        p.q3(viewModel.state, ScanViewModel.ScanState.Idle.INSTANCE, new ScanCardLambda(str, viewModel));
        return Unit.INSTANCE;
    }
}
