/*
 * Immutable key-seed record holding a postnumber, a key UUID, base64 seed text and an optional
 * deviceId. copy$default builds a changed copy from replacement values plus a bitmask that picks
 * which fields to keep from the source. RegistrationRequestFactory derives its signing key pair
 * from seedBase64 and tags both signatures with keyId.
 */
package app.registration.model;

import java.util.Objects;
import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;

public final class CustomerKeySeed {
    public final String deviceId;
    public final UUID keyId;
    public final String postnumber;
    public final String seedBase64;

    /**
     * Only the first three arguments are checked, so deviceId alone may be null.
     */
    public CustomerKeySeed(String str, UUID uuid, String str2, String str3) {
        Intrinsics.checkNotNullParameter(str, "postnumber");
        Intrinsics.checkNotNullParameter(uuid, "keyId");
        Intrinsics.checkNotNullParameter(str2, "seedBase64");
        this.postnumber = str;
        this.keyId = uuid;
        this.seedBase64 = str2;
        this.deviceId = str3;
    }

    /**
     * The bit values are 1 for postnumber, 2 for keyId, 4 for seedBase64 and 8 for deviceId. Mask
     * 5 keeps postnumber and seedBase64 from the source and takes the given uuid and str3. Mask 15
     * yields a copy equal to the source, and any replacement passed at a set bit is ignored.
     */
    public static CustomerKeySeed copy$default(CustomerKeySeed customerKeySeed, String str, UUID uuid, String str2, String str3, int i) {
        // each set bit in i keeps that field from customerKeySeed
        if ((i & 1) != 0) {
            str = customerKeySeed.postnumber;
        }
        if ((i & 2) != 0) {
            uuid = customerKeySeed.keyId;
        }
        if ((i & 4) != 0) {
            str2 = customerKeySeed.seedBase64;
        }
        if ((i & 8) != 0) {
            str3 = customerKeySeed.deviceId;
        }
        // This check runs after the mask reads, so with a nonzero mask a null source has already
        // failed on a field access; with mask 0 it fails here.
        Objects.requireNonNull(customerKeySeed);
        // The merged values are checked again, so a null passed for a field whose bit is clear
        // throws.
        Intrinsics.checkNotNullParameter(str, "postnumber");
        Intrinsics.checkNotNullParameter(uuid, "keyId");
        Intrinsics.checkNotNullParameter(str2, "seedBase64");
        return new CustomerKeySeed(str, uuid, str2, str3);
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CustomerKeySeed)) {
            return false;
        }
        CustomerKeySeed customerKeySeed = (CustomerKeySeed) obj;
        if (!Intrinsics.areEqual(this.postnumber, customerKeySeed.postnumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.keyId, customerKeySeed.keyId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.seedBase64, customerKeySeed.seedBase64)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.deviceId, customerKeySeed.deviceId)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        int hashCode = this.postnumber.hashCode();
        // This nests as ((postnumber * 31 + keyId) * 31 + seedBase64) * 31, and then deviceId's
        // hash, or 0 when it is null, is added.
        int hashCode2 = (this.seedBase64.hashCode() + ((this.keyId.hashCode() + (hashCode * 31)) * 31)) * 31;
        String str = this.deviceId;
        return hashCode2 + (str == null ? 0 : str.hashCode());
    }

    @Override // java.lang.Object
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("CustomerKeySeed(postnumber=");
        sb.append(this.postnumber);
        sb.append(", keyId=");
        sb.append(this.keyId);
        sb.append(", seedBase64=");
        sb.append(this.seedBase64);
        sb.append(", deviceId=");
        sb.append(this.deviceId);
        sb.append(')');
        return sb.toString();
    }
}
