/*
 * Value with final fields holding what the list shows: the Quavotia state, the parcels grouped per
 * machine, separate failures for the parcel and Quavotia loads, the customer card with its view
 * state, and the flac flag. Equality, hashing and text form cover every field, so two instances
 * with the same content compare equal and hash alike. hasParcels tells whether the parcel list is
 * non-empty.
 */
package app.welrario.list;

import de.zaldelor.dhlpaket.network.Failure;
import de.zaldelor.dhlpaket.network.welrario.models.MachineWithParcels;

import app.customercard.CustomerCard;
import app.welrario.ui.CustomerCardViewState;

import java.util.List;

public final class WelrarioData {
    public final Quavotia quavotia;
    /**
     * Never null after construction; an empty list makes hasParcels return false.
     */
    public final List<MachineWithParcels> parcels;
    /**
     * Both failure fields must be non-null at construction.
     */
    public final Failure failureParcels;
    public final Failure failureQuavotia;
    /**
     * customerCard is the only reference field the constructor allows to be null.
     */
    public final CustomerCard customerCard;
    public final CustomerCardViewState customerCardViewState;
    public final boolean flacSupported;

    /**
     * Quavotia state made of a loading flag and an mTan string; the constructor requires mTan to
     * be non-null.
     */
    public static final class Quavotia {
        public final boolean isLoading;
        public final String mTan;

        public Quavotia(boolean z, String str) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "mTan");
            this.isLoading = z;
            this.mTan = str;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Quavotia)) {
                return false;
            }
            Quavotia quavotia = (Quavotia) obj;
            // Equal only when both the loading flag and mTan match.
            return this.isLoading == quavotia.isLoading && kotlin.jvm.internal.Intrinsics.areEqual(this.mTan, quavotia.mTan);
        }

        /**
         * The hash is 31 times the flag (as 0 or 1) plus mTan's hash; for example, loading with an
         * mTan hash h gives 31 + h.
         */
        @Override
        public int hashCode() {
            boolean z = this.isLoading;
            int i = z ? 1 : 0;
            int i2 = i * 31;
            String str = this.mTan;
            return i2 + (str != null ? str.hashCode() : 0);
        }

        @Override
        public String toString() {
            StringBuilder r = new StringBuilder("Quavotia(isLoading=");
            r.append(this.isLoading);
            r.append(", mTan=");
            r.append(this.mTan);
            r.append(")");
            return r.toString();
        }
    }

    /**
     * Every argument except customerCard must be non-null; a null one throws before any field is
     * set.
     */
    public WelrarioData(Quavotia quavotia, List<MachineWithParcels> list, Failure failure, Failure failure2, CustomerCard customerCard, CustomerCardViewState customerCardViewState, boolean z) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(quavotia, "quavotia");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "parcels");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(failure, "failureParcels");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(failure2, "failureQuavotia");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customerCardViewState, "customerCardViewState");
        this.quavotia = quavotia;
        this.parcels = list;
        this.failureParcels = failure;
        this.failureQuavotia = failure2;
        this.customerCard = customerCard;
        this.customerCardViewState = customerCardViewState;
        this.flacSupported = z;
    }

    /**
     * Safe to call without a null check because the constructor rejects a null parcels list.
     */
    public final boolean hasParcels() {
        return !this.parcels.isEmpty();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WelrarioData)) {
            return false;
        }
        WelrarioData welrarioData = (WelrarioData) obj;
        // Compares fields in declaration order with null-aware equality and compares the flac flag
        // by value last.
        return kotlin.jvm.internal.Intrinsics.areEqual(this.quavotia, welrarioData.quavotia) && kotlin.jvm.internal.Intrinsics.areEqual(this.parcels, welrarioData.parcels) && kotlin.jvm.internal.Intrinsics.areEqual(this.failureParcels, welrarioData.failureParcels) && kotlin.jvm.internal.Intrinsics.areEqual(this.failureQuavotia, welrarioData.failureQuavotia) && kotlin.jvm.internal.Intrinsics.areEqual(this.customerCard, welrarioData.customerCard) && kotlin.jvm.internal.Intrinsics.areEqual(this.customerCardViewState, welrarioData.customerCardViewState) && this.flacSupported == welrarioData.flacSupported;
    }

    /**
     * Each field's hash is folded in as (acc + h) * 31, with 0 for null, and the flac flag is
     * added last as 0 or 1. With quavotia hash q and every other part 0, the result is q * 31^6,
     * wrapping on int overflow.
     */
    @Override
    public int hashCode() {
        Quavotia quavotia = this.quavotia;
        int i = 0;
        int hashCode = (quavotia != null ? quavotia.hashCode() : 0) * 31;
        List<MachineWithParcels> list = this.parcels;
        int hashCode2 = (hashCode + (list != null ? list.hashCode() : 0)) * 31;
        Failure failure = this.failureParcels;
        int hashCode3 = (hashCode2 + (failure != null ? failure.hashCode() : 0)) * 31;
        Failure failure2 = this.failureQuavotia;
        int hashCode4 = (hashCode3 + (failure2 != null ? failure2.hashCode() : 0)) * 31;
        CustomerCard customerCard = this.customerCard;
        int hashCode5 = (hashCode4 + (customerCard != null ? customerCard.hashCode() : 0)) * 31;
        CustomerCardViewState customerCardViewState = this.customerCardViewState;
        if (customerCardViewState != null) {
            i = customerCardViewState.hashCode();
        }
        int i2 = (hashCode5 + i) * 31;
        int i3 = this.flacSupported ? 1 : 0;
        return i2 + i3;
    }

    /**
     * Lists every field in declaration order, for example WelrarioData(quavotia=...,
     * parcels=[...], ..., flacSupported=true).
     */
    @Override
    public String toString() {
        StringBuilder r = new StringBuilder("WelrarioData(quavotia=");
        r.append(this.quavotia);
        r.append(", parcels=");
        r.append(this.parcels);
        r.append(", failureParcels=");
        r.append(this.failureParcels);
        r.append(", failureQuavotia=");
        r.append(this.failureQuavotia);
        r.append(", customerCard=");
        r.append(this.customerCard);
        r.append(", customerCardViewState=");
        r.append(this.customerCardViewState);
        r.append(", flacSupported=");
        r.append(this.flacSupported);
        r.append(")");
        return r.toString();
    }
}
