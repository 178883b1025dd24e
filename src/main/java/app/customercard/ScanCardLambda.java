/*
 * Handles one scanned card number for ScanViewModel: it builds a CustomerCard stamped with the
 * current time and, when CustomerCard.isValid accepts it, sends a success tracking event,
 * publishes CardScanned and moves the state to Done. An invalid number is only logged at debug
 * level and the state is left as it was.
 */
package app.customercard;

import app.tracking.BarcodeScanEvent;
import app.core.livedata.LiveEventImpl;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ScanCardLambda extends Lambda<Unit> implements Function1<ScanViewModel.ScanState, Unit> {
    public final String cardNumber;
    public final ScanViewModel viewModel;

    public ScanCardLambda(String str, ScanViewModel scanViewModel) {
        super(1);
        this.cardNumber = str;
        this.viewModel = scanViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(ScanViewModel.ScanState scanState) {
        Intrinsics.checkNotNullParameter(scanState, "it");
        CustomerCard card = new CustomerCard(this.cardNumber, System.currentTimeMillis());
        if (card.isValid()) {
            new BarcodeScanEvent(BarcodeScanEvent.BarcodeScanStatus.SUCCESS).send();
            LiveEventImpl liveEventImpl = this.viewModel.mutableEvents;
            // Writes the event through the LiveEventImpl property delegate, the same path the view
            // model's events are read from.
            liveEventImpl.valueDelegate.setValue(liveEventImpl, LiveEventImpl.$$delegatedProperties[0], new ScanViewModel.ScanEvent.CardScanned(card));
            this.viewModel.mutableState.setValue(ScanViewModel.ScanState.Done.INSTANCE);
        } else {
            app.log.Logger2.debug(app.log.Logger2.instance, g0.c.b.a.a_2.L("Invalid card number ").append(this.cardNumber).toString(), null, null, 6);
        }
        return Unit.INSTANCE;
    }
}
