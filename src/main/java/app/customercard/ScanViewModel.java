/*
 * Holds the scan screen's state and one-shot events. The state starts as Idle; a scanned barcode
 * goes to p.q3 together with state, Idle and a ScanCardLambda, and that lambda, for a valid card,
 * publishes CardScanned on mutableEvents and sets the state to Done. The state and events fields
 * are the mutable objects themselves, exposed under read-only types for observers.
 */
package app.customercard;

import androidx.lifecycle.LiveData;

import app.core.livedata.LiveEventImpl;

import de.zaldelor.dhlpaket.welrario.livedata.LiveEvent;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ScanViewModel extends ViewModel {
    public final MutableLiveData<ScanState> mutableState;
    public final LiveData<ScanState> state;
    public final LiveEventImpl<ScanEvent> mutableEvents;
    public final LiveEvent<ScanEvent> events;

    public static abstract class ScanEvent {

        public static final class CardScanned extends ScanEvent {
            public final CustomerCard customerCard;

            /**
             * A null card throws NullPointerException here, so every CardScanned holds a card.
             */
            public CardScanned(CustomerCard customerCard) {
                super(null);
                Intrinsics.checkNotNullParameter(customerCard, "customerCard");
                this.customerCard = customerCard;
            }

            @Override // java.lang.Object
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof CardScanned)) {
                    return false;
                }
                return Intrinsics.areEqual(this.customerCard, ((CardScanned) obj).customerCard);
            }

            @Override // java.lang.Object
            public int hashCode() {
                return this.customerCard.hashCode();
            }

            @Override // java.lang.Object
            public String toString() {
                StringBuilder builder = g0.c.b.a.a_2.L("CardScanned(customerCard=");
                builder.append(this.customerCard);
                builder.append(')');
                return builder.toString();
            }
        }

        public ScanEvent() {
        }

        public ScanEvent(DefaultConstructorMarker marker) {
        }
    }

    /**
     * Screen states; Idle and Done are data-free singletons, so they can be compared by identity
     * or by type.
     */
    public static abstract class ScanState {

        /**
         * Set by ScanCardLambda after a valid card has been published as CardScanned.
         */
        public static final class Done extends ScanState {
            public static final Done INSTANCE = new Done();

            public Done() {
                super(null);
            }
        }

        public static final class Idle extends ScanState {
            public static final Idle INSTANCE = new Idle();

            public Idle() {
                super(null);
            }
        }

        public ScanState() {
        }

        public ScanState(DefaultConstructorMarker marker) {
        }
    }

    public ScanViewModel() {
        // The initial value is Idle, the same state value that scan handling passes along with
        // state.
        MutableLiveData<ScanState> mutableLiveData = new MutableLiveData<>(ScanState.Idle.INSTANCE);
        this.mutableState = mutableLiveData;
        this.state = mutableLiveData;
        LiveEventImpl<ScanEvent> liveEventImpl = new LiveEventImpl<>(null, 1);
        this.mutableEvents = liveEventImpl;
        this.events = liveEventImpl;
    }

    /** A scanned barcode: while Idle, a valid card number is announced (see ScanCardLambda). */
    public final void onBarcodeScanned(String barcode) {
        // Each call builds its own ScanCardLambda; ScanResultCoroutine makes the same call with
        // the fragment's view model.
        g0.i.e.u.p.q3(this.state, ScanState.Idle.INSTANCE, new ScanCardLambda(barcode, this));
    }
}
