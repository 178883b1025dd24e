/*
 * Holds a parcel record of twenty-one fields as an immutable value. Every field is set once by the
 * constructor and only read afterwards. lockerUUID and identifier must be non-null, and
 * lockerShortId is a primitive; every other field may be null. equals, hashCode and toString each
 * walk all twenty-one fields in declaration order, so two parcels are equal only when every field
 * matches.
 */
package app.api.response;

public final class LpsParcel {
    /**
     * Boxed, so a missing box number can be null; hashCode then counts it as 0.
     */
    public final Integer boxNumber;

    public final Long globalParcelId;
    public final String lockerId;

    public final String lockerUUID;

    /**
     * Unlike the other numeric fields, this one is primitive, so it cannot be null; equals
     * compares it with != and hashCode adds it directly.
     */
    public final int lockerShortId;

    public final String lockerShortDescription;

    public final LpsGeoLocation lockerLocation;

    public final String logisticProvider;

    public final String identifier;

    public final String fetchCode;

    public final ParcelType businessCase;

    /**
     * Each profile is compared with its own value equality, so two parcels with separately built
     * but identical recipients still match.
     */
    public final LpsUserProfile recipient;

    public final LpsUserProfile sender;

    public final CompartmentSize2 compartmentSize;

    /**
     * Parcel dimensions
     */
    public final LpsParcelSize parcelSize;

    public final ParcelHandoverState masterState;

    public final ErrorType errorState;

    /**
     * Reason for delivery
     */
    public final RestorationReason deliveryReason;

    /**
     * Reason for pickup
     */
    public final PickupReason2 pickupReason;

    public final String pickupReasonDescription;

    /**
     * 2D-Barcode
     */
    public final String datamatrix;

    /**
     * Only lockerUUID and identifier are checked, and a null in either throws before any field is
     * assigned. Every other reference, including recipient, sender and parcelSize, is stored
     * exactly as passed.
     */
    public LpsParcel(Integer boxNumber, Long globalParcelId, String lockerId, String lockerUUID, int lockerShortId, String lockerShortDescription, LpsGeoLocation lockerLocation, String logisticProvider, String identifier, String fetchCode, ParcelType businessCase, LpsUserProfile recipient, LpsUserProfile sender, CompartmentSize2 compartmentSize, LpsParcelSize parcelSize, ParcelHandoverState masterState, ErrorType errorState, RestorationReason deliveryReason, PickupReason2 pickupReason, String pickupReasonDescription, String datamatrix) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lockerUUID, "lockerUUID");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(identifier, "identifier");
        this.boxNumber = boxNumber;
        this.globalParcelId = globalParcelId;
        this.lockerId = lockerId;
        this.lockerUUID = lockerUUID;
        this.lockerShortId = lockerShortId;
        this.lockerShortDescription = lockerShortDescription;
        this.lockerLocation = lockerLocation;
        this.logisticProvider = logisticProvider;
        this.identifier = identifier;
        this.fetchCode = fetchCode;
        this.businessCase = businessCase;
        this.recipient = recipient;
        this.sender = sender;
        this.compartmentSize = compartmentSize;
        this.parcelSize = parcelSize;
        this.masterState = masterState;
        this.errorState = errorState;
        this.deliveryReason = deliveryReason;
        this.pickupReason = pickupReason;
        this.pickupReasonDescription = pickupReasonDescription;
        this.datamatrix = datamatrix;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LpsParcel)) {
            return false;
        }

        LpsParcel other = (LpsParcel) obj;
        // Nullable reference fields go through areEqual, which treats two nulls as equal and
        // otherwise calls equals on the first value.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(boxNumber, other.boxNumber)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(globalParcelId, other.globalParcelId)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(lockerId, other.lockerId)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(lockerUUID, other.lockerUUID)) return false;
        if (lockerShortId != other.lockerShortId) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(lockerShortDescription, other.lockerShortDescription)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(lockerLocation, other.lockerLocation)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(logisticProvider, other.logisticProvider)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(identifier, other.identifier)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(fetchCode, other.fetchCode)) return false;
        // The six fields typed ParcelType, CompartmentSize2, ParcelHandoverState, ErrorType,
        // RestorationReason and PickupReason2 are compared by reference rather than with equals.
        if (businessCase != other.businessCase) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(recipient, other.recipient)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(sender, other.sender)) return false;
        if (compartmentSize != other.compartmentSize) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(parcelSize, other.parcelSize)) return false;
        if (masterState != other.masterState) return false;
        if (errorState != other.errorState) return false;
        if (deliveryReason != other.deliveryReason) return false;
        if (pickupReason != other.pickupReason) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(pickupReasonDescription, other.pickupReasonDescription)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(datamatrix, other.datamatrix))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Fields are folded in the same order as in equals, with multiplier 31 and 0 for null.
        // Example: boxNumber 3 and a null globalParcelId give 3, then 31 * 3 + 0 = 93, before
        // lockerId is mixed in.
        int result = (boxNumber == null) ? 0 : boxNumber.hashCode();
        result = 31 * result + ((globalParcelId == null) ? 0 : globalParcelId.hashCode());
        result = 31 * result + ((lockerId == null) ? 0 : lockerId.hashCode());
        result = 31 * result + (lockerUUID == null ? 0 : lockerUUID.hashCode());
        // The int is added as is, with no hashing step.
        result = 31 * result + lockerShortId;
        result = 31 * result + ((lockerShortDescription == null) ? 0 : lockerShortDescription.hashCode());
        result = 31 * result + ((lockerLocation == null) ? 0 : lockerLocation.hashCode());
        result = 31 * result + ((logisticProvider == null) ? 0 : logisticProvider.hashCode());
        result = 31 * result + (identifier == null ? 0 : identifier.hashCode());
        result = 31 * result + (fetchCode == null ? 0 : fetchCode.hashCode());
        result = 31 * result + ((businessCase == null) ? 0 : businessCase.hashCode());
        result = 31 * result + ((recipient == null) ? 0 : recipient.hashCode());
        result = 31 * result + (sender == null ? 0 : sender.hashCode());
        result = 31 * result + ((compartmentSize == null) ? 0 : compartmentSize.hashCode());
        result = 31 * result + ((parcelSize == null) ? 0 : parcelSize.hashCode());
        result = 31 * result + ((masterState == null) ? 0 : masterState.hashCode());
        result = 31 * result + (errorState == null ? 0 : errorState.hashCode());
        result = 31 * result + ((deliveryReason == null) ? 0 : deliveryReason.hashCode());
        result = 31 * result + (pickupReason == null ? 0 : pickupReason.hashCode());
        result = 31 * result + ((pickupReasonDescription == null) ? 0 : pickupReasonDescription.hashCode());
        result = 31 * result + ((datamatrix == null) ? 0 : datamatrix.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Nested values appear through their own toString, and null fields print as null.
        return "LpsParcel(boxNumber=" + boxNumber + ", globalParcelId=" + globalParcelId + ", lockerId=" + lockerId + ", lockerUUID=" + lockerUUID + ", lockerShortId=" + lockerShortId + ", lockerShortDescription=" + lockerShortDescription + ", lockerLocation=" + lockerLocation + ", logisticProvider=" + logisticProvider + ", identifier=" + identifier + ", fetchCode=" + fetchCode + ", businessCase=" + businessCase + ", recipient=" + recipient + ", sender=" + sender + ", compartmentSize=" + compartmentSize + ", parcelSize=" + parcelSize + ", masterState=" + masterState + ", errorState=" + errorState + ", deliveryReason=" + deliveryReason + ", pickupReason=" + pickupReason + ", pickupReasonDescription=" + pickupReasonDescription + ", datamatrix=" + datamatrix + ')';
    }
}
