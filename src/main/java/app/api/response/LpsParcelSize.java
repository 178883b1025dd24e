/*
 * Holds a parcel's size kind and three optional millimetre dimensions as an immutable value. Every
 * field may be null, and the no-argument constructor builds the all-null case.
 */
package app.api.response;

/**
 * Parcel dimensions
 */
public final class LpsParcelSize {

    public final CompartmentSize2 sizeType;

    public final Integer widthMM;

    public final Integer heightMM;

    public final Integer lengthMM;

    public LpsParcelSize(CompartmentSize2 sizeType, Integer widthMM, Integer heightMM, Integer lengthMM) {
        this.sizeType = sizeType;
        this.widthMM = widthMM;
        this.heightMM = heightMM;
        this.lengthMM = lengthMM;
    }

    /**
     * Two instances built by this constructor are equal, and each hashes to 0 because every null
     * field contributes 0.
     */
    public LpsParcelSize() {
        sizeType = null;
        widthMM = null;
        heightMM = null;
        lengthMM = null;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LpsParcelSize)) {
            return false;
        }

        LpsParcelSize other = (LpsParcelSize) obj;
        // sizeType is compared by reference, and the three dimensions go through the null-safe
        // areEqual, so a null width equals only another null width.
        if (sizeType != other.sizeType) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(widthMM, other.widthMM)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(heightMM, other.heightMM)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(lengthMM, other.lengthMM))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = ((sizeType == null) ? 0 : sizeType.hashCode());
        result = 31 * result + ((widthMM == null) ? 0 : widthMM.hashCode());
        result = 31 * result + ((heightMM == null) ? 0 : heightMM.hashCode());
        result = 31 * result + ((lengthMM == null) ? 0 : lengthMM.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "LpsParcelSize(" + "sizeType=" + sizeType + ", widthMM=" + widthMM + ", heightMM=" + heightMM + ", lengthMM=" + lengthMM + ')';
    }
}
