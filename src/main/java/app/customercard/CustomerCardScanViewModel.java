/*
 * View model that publishes customer-card scan results as one-shot events. Events are written to
 * mutableEvents and read through events, which is the same object typed as the read-only
 * LiveEvent. CardScanned is the one event kind defined here; it carries the scanned card and
 * compares by that card.
 */
package app.customercard;

import app.core.livedata.LiveEventImpl;

import de.zaldelor.dhlpaket.welrario.livedata.LiveEvent;

import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CustomerCardScanViewModel extends ViewModel {
    public final LiveEventImpl<Event> mutableEvents = new LiveEventImpl<>(null, 1);
    public final LiveEvent<Event> events = this.mutableEvents;

    /**
     * Base of the events; subclasses call the marker constructor with null, and it does the same
     * as the no-argument one.
     */
    public static abstract class Event {

        public static final class CardScanned extends Event {
            public final CustomerCard customerCard;

            public CardScanned(CustomerCard customerCard) {
                super(null);
                // A null card throws NullPointerException here, so every CardScanned holds a card.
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
                // Two CardScanned events are equal when their cards are equal, and hashCode
                // matches by using only the card's hash.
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

        public Event() {
        }

        public Event(DefaultConstructorMarker marker) {
        }
    }
}
