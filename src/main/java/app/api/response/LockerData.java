/*
 * Immutable value holding a locker's service UUID, a firmware version string and a Base64 TLV
 * message. It compares, hashes and prints all three fields.
 */
package app.api.response;

import kotlin.jvm.internal.Intrinsics;

import java.util.UUID;

public final class LockerData {
    public final UUID serviceUUID;
    public final String firmwareVersion;
    public final String tlvMessageB64;

    public LockerData(final UUID serviceUUID, final String firmwareVersion, final String tlvMessageB64) {
        this.serviceUUID = serviceUUID;
        this.firmwareVersion = firmwareVersion;
        this.tlvMessageB64 = tlvMessageB64;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LockerData)) {
            return false;
        }
        LockerData other = (LockerData) o;
        // Each field is compared with Kotlin's null-safe areEqual, so two null values count as
        // equal rather than throwing.
        if (!Intrinsics.areEqual(serviceUUID, other.serviceUUID)) {
            return false;
        }
        if (!Intrinsics.areEqual(firmwareVersion, other.firmwareVersion)) {
            return false;
        }
        if (!Intrinsics.areEqual(tlvMessageB64, other.tlvMessageB64)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Fields are folded in declaration order as (uuid*31 + firmware)*31 + tlv. Reordering the
        // steps changes every hash value but not equality.
        int result = serviceUUID.hashCode() * 31;
        result = (firmwareVersion.hashCode() + result) * 31;
        return tlvMessageB64.hashCode() + result;
    }

    @Override
    public String toString() {
        return new StringBuilder("LockerData(serviceUUID=").append(serviceUUID).append(", firmwareVersion=")
                .append(firmwareVersion).append(", tlvMessageB64=").append(tlvMessageB64).append(')').toString();
    }
}
