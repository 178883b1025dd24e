/*
 * Receives the decoded codes as string pairs from ScanResultHandler and keeps the second string of
 * each. It checks them in order against the view model's scannerMode. The first accepted code
 * becomes a mode-specific scan event on scanEvents. If none is accepted, including for an empty
 * list, the stop event is set instead. The coroutine plumbing in create and invoke only rebuilds
 * the instance and runs the body once.
 */
package app.welrario.register.scan;

import app.customercard.CustomerCard;
import app.core.livedata.LiveEventImpl;

import de.zaldelor.dhlpaket.welrario.register.scanner.DeviceRegisterScannerFragment;

import g0.i.e.u.p;

import java.util.ArrayList;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that picks one scanned code. It posts exactly one event: a scanned-code event
 * matching the scan mode, or ScanStopped, which restarts the preview.
 */
@DebugMetadata(c = "de.zaldelor.dhlpaket.welrario.register.scanner.DeviceRegisterScannerFragment$onNewState$scannerView$1$1", f = "DeviceRegisterScannerFragment.kt", l = {}, m = "invokeSuspend")
public final class BarcodeListProcessor extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    // Pairs as given by the scanner; only the second element of each is ever read.
    public final List<Pair<String, String>> $barcodes;
    public final DeviceRegisterScannerFragment this$0;

    @Override
    public final Object invokeSuspend(Object obj) {
        p.z4(obj);
        DeviceRegisterScannerFragment deviceRegisterScannerFragment = this.this$0;
        List<Pair<String, String>> list = this.$barcodes;
        ArrayList<String> arrayList = new ArrayList<>(p.n0(list, 10));
        // Input order is kept, so earlier codes are preferred.
        for (Pair<String, String> pair : list) {
            arrayList.add(pair.getSecond());
        }
        RegisterScannerViewModel viewModel = deviceRegisterScannerFragment.getViewModel();
        // The first barcode that fits the current scan mode is used
        String matchingBarcode = null;
        for (String barcode : arrayList) {
            boolean matches;
            // The mode is read again for every code; an ordinal outside 0 to 2 throws, but only
            // when at least one code exists.
            switch (viewModel.scannerMode.ordinal()) {
                case 0:
                    // Mode 0 takes codes longer than 63 characters: a 64-character code matches, a
                    // 63-character one does not.
                    matches = barcode.length() > 63;
                    break;
                case 1:
                    // Mode 1 builds a card stamped with the current time just to test its
                    // validity; the event below builds a second card.
                    matches = new CustomerCard(barcode, System.currentTimeMillis()).isValid();
                    break;
                case 2:
                    // Mode 2 takes codes of exactly 10 characters.
                    matches = barcode.length() == 10;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            if (matches) {
                matchingBarcode = barcode;
                // First match wins: for codes of lengths 5, 70 and 80 in mode 0, the 70-character
                // one is posted and the 80-character one is never checked.
                break;
            }
        }
        LiveEventImpl events = viewModel.scanEvents;
        if (matchingBarcode != null) {
            switch (viewModel.scannerMode.ordinal()) {
                case 0:
                    events.valueDelegate.setValue(events, LiveEventImpl.$$delegatedProperties[0], new RegisterScannerViewModel.RegisterScanEvent.ScannedRegToken(matchingBarcode));
                    break;
                case 1:
                    events.valueDelegate.setValue(events, LiveEventImpl.$$delegatedProperties[0], new RegisterScannerViewModel.RegisterScanEvent.ScannedCustomerCard(new CustomerCard(matchingBarcode, System.currentTimeMillis())));
                    break;
                case 2:
                    events.valueDelegate.setValue(events, LiveEventImpl.$$delegatedProperties[0], new RegisterScannerViewModel.RegisterScanEvent.ScannedPeerDevice(matchingBarcode));
                    break;
                default:
                    break;
            }
        } else {
            // Reached for an empty list or when every code failed its mode's test.
            events.valueDelegate.setValue(events, LiveEventImpl.$$delegatedProperties[0], RegisterScannerViewModel.RegisterScanEvent.ScanStopped.instance);
        }
        return Unit.INSTANCE;
    }

    public BarcodeListProcessor(DeviceRegisterScannerFragment deviceRegisterScannerFragment, List<Pair<String, String>> list, Continuation<? super BarcodeListProcessor> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = deviceRegisterScannerFragment;
        this.$barcodes = list;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // A fresh instance with the same fragment and list, bound to the new continuation.
        return (Continuation<Unit>) (Continuation) new BarcodeListProcessor(this.this$0, this.$barcodes, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        // The body has no suspension point, so it runs to completion on this call.
        return ((BarcodeListProcessor) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
