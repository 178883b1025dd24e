/*
 * Bundles locker data with the post number, device id and signature of a registered device as an
 * immutable value. All four fields are required, and all take part in equals, hashCode and
 * toString.
 */
package app.api.response;

/**
 * Information about a registered device
 */
public final class RegisteredDeviceInfo {

    public final LockerData lockerData;

    public final String postnumber;

    public final String deviceId;

    public final String signature;

    /**
     * The arguments are checked for null in declaration order, so the first null one throws and no
     * object is built.
     */
    public RegisteredDeviceInfo(LockerData lockerData, String postnumber, String deviceId, String signature) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lockerData, "lockerData");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(postnumber, "postnumber");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(deviceId, "deviceId");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(signature, "signature");
        this.lockerData = lockerData;
        this.postnumber = postnumber;
        this.deviceId = deviceId;
        this.signature = signature;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RegisteredDeviceInfo)) {
            return false;
        }

        RegisteredDeviceInfo other = (RegisteredDeviceInfo) obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(lockerData, other.lockerData)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(postnumber, other.postnumber)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(deviceId, other.deviceId)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(signature, other.signature))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // No null guards are needed here because the constructor rejected nulls; the four hashes
        // are folded with multiplier 31 in field order.
        int result = lockerData.hashCode();
        result = 31 * result + postnumber.hashCode();
        result = 31 * result + deviceId.hashCode();
        result = 31 * result + signature.hashCode();
        return result;
    }

    @Override
    public String toString() {
        // Every field, including the signature, is printed in full.
        return "RegisteredDeviceInfo(lockerData=" + lockerData + ", postnumber=" + postnumber + ", deviceId=" + deviceId + ", signature=" + signature + ')';
    }
}
